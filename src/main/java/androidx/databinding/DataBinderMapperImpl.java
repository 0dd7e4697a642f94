package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name (databinding-runtime names this class but does not
 * ship it; the data-binding compiler of a Gradle build generates it). It merges the app's mapper,
 * which in turn adds the data-binding adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mivavia.koyeel.DataBinderMapperImpl());
  }
}
