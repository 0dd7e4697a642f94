/*
 * Lets the signed-in user view and edit their profile: onCreateView fills the form from the JSON
 * profile saved in AppSettings, then wires a date picker, an image chooser, a save button, a live
 * username check and a back button. Choosing an image builds a chooser listing every camera and
 * gallery activity, and the result callback turns the chosen or captured URI into the File held in
 * the file field. Saving sends the form fields and that File as a multipart update. On success the
 * returned profile is written back to the same AppSettings key that setData reads, and the home
 * screen opens. The camera path relies on saveImageURI being set when the chooser opens and
 * consumed when the result arrives.
 */
package com.mivavia.koyeel.fragments.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.databinding.FragmentProfileBinding;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.models.updateProfileModels.UniqueNameResponse;
import com.mivavia.koyeel.models.updateProfileModels.UpdateProfileResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.utils.FileUtil;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.Titlebar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {

    FragmentProfileBinding binding;

    /**
     * Starts at the current time and is not seeded from the loaded date of birth, so the picker
     * opens on today until the user picks a date; the picker callback then overwrites its fields.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private Uri picUri;
    private Uri saveImageURI;
    private static final String TAG = "TAG";
    /**
     * Image to upload: null until an image is picked, and reset to null when a gallery image is
     * over the size limit, in which case updateProfile sends an empty profile_pic part.
     */
    File file = null;

    String id = "";

    /**
     * Replaced wholesale by each successful username lookup and then handed to a fresh adapter in
     * setUniqueNameAdaptor.
     */
    List<String> unique_names = new ArrayList<String>();//creating array
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        // Only the exact string "true" selects the white text and white back icon; any other
        // stored value falls to the black variant.
        if(AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")){
            binding.rbMale.setTextColor(ContextCompat.getColor(mainActivity,R.color.white));
            binding.rbFemale.setTextColor(ContextCompat.getColor(mainActivity,R.color.white));
            binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));

        }else{
            binding.rbMale.setTextColor(ContextCompat.getColor(mainActivity,R.color.black));
            binding.rbFemale.setTextColor(ContextCompat.getColor(mainActivity,R.color.black));
            binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
        }

        // Runs before the username TextWatcher is attached below, so filling edtUserName with the
        // saved name does not fire a uniqueness request.
        setData();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based as given by the picker and is stored unchanged; the MM
                // pattern in updateLabel prints it one-based, so month 0 shows as 01.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        binding.edtDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new DatePickerDialog(mainActivity, R.style.DialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        binding.cvChooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageChooser();
            }
        });


        binding.btnSaveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setData always checks one gender button, so a checked id exists here unless the
                // user has cleared the group.
                int selectedId = binding.rgGender.getCheckedRadioButtonId();
                RadioButton radioSexButton = (RadioButton) binding.getRoot().findViewById(selectedId);
                String name = binding.edtFullName.getText().toString();
                String user_name = binding.edtUserName.getText().toString();
                String email = binding.edtUserEmail.getText().toString().trim();
                // Name and username are checked first, then the email; an empty email fails the
                // EMAIL_ADDRESS pattern, so an email is required as well.
                if(!name.isEmpty() && !user_name.isEmpty()){
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        Toast.makeText(mainActivity, "invalid Email addresse", Toast.LENGTH_SHORT).show();
                    } else {

                        // The date of birth is sent as the text on screen, which is either the
                        // stored value from setData or the yyyy-MM-dd text from updateLabel.
                        updateProfile(id, name, user_name,
                                email, radioSexButton.getText().toString(), binding.edtDatePicker.getText().toString(), file);

                    }
                    }else{
                    Toast.makeText(mainActivity, "please fill your name", Toast.LENGTH_SHORT).show();
                }

            }
        });


        binding.edtUserName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit that leaves a non-empty name sends its own request, so several replies
                // can be in flight and the last one to return sets the error text and suggestions.
                if(s.length() > 0 ){
                    getUniqueName(s);
                }
            }
        });

        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.onBackPressed();
            }
        });
        return root;
    }
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        // Locale.US keeps the digits ASCII whatever the device locale, so the server gets a stable
        // yyyy-MM-dd string.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.edtDatePicker.setText(sdf.format(myCalendar.getTime()));
    }

    public void imageChooser() {
        // The chooser opens only when both storage read and camera permissions are already
        // granted; otherwise the else branch only requests them, and the user must tap again.
        if (ActivityCompat.checkSelfPermission(mainActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Determine Uri of camera image  to save.
            Uri outputFileUri = getCaptureImageOutputUri();
            List<Intent> allIntents = new ArrayList<>();
            PackageManager packageManager = mainActivity.getPackageManager();

            // collect all camera intents
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // One explicit intent is built per camera activity so the chooser lists each app by
            // name; each carries EXTRA_OUTPUT so the camera writes the full image into the file
            // from getCaptureImageOutputUri.
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            if (listCam != null && listCam.size() > 0) {
                for (int res = 0; res < listCam.size(); res++) {
                    Intent intent = new Intent(captureIntent);
                    intent.setComponent(new ComponentName(listCam.get(res).activityInfo.packageName, listCam.get(res).activityInfo.name));
                    intent.setPackage(listCam.get(res).activityInfo.packageName);
                    // With a null URI, when the temp file could not be made, the camera intents go
                    // out without EXTRA_OUTPUT and the callback finds no saveImageURI to read.
                    if (outputFileUri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    }
                    allIntents.add(intent);
                }
            }

            // Filesystem
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
            if (listGallery != null && listGallery.size() > 0) {
                for (int res = 0; res < listGallery.size(); res++) {
                    // Gallery intents get no output extra; a picked image comes back as the data
                    // URI of the result, which the callback handles in its else branch.
                    Intent intent = new Intent(galleryIntent);
                    intent.setComponent(new ComponentName(listGallery.get(res).activityInfo.packageName, listGallery.get(res).activityInfo.name));
                    intent.setPackage(listGallery.get(res).activityInfo.packageName);
                    allIntents.add(intent);
                }
            }
            if (allIntents.isEmpty()) {
                return;
            }
            // The last intent leads the chooser unless one targets MainActivityHome
            Intent mainIntent = allIntents.get(allIntents.size() - 1);
            if (allIntents.size() > 0) {
                for (Intent intent : allIntents) {
                    if (intent.getComponent().getClassName().equals("com.mivavia.koyeel.activities.MainActivityHome")) {
                        mainIntent = intent;
                        break;

                    }
                }
            }
            // Removing the chooser's main intent keeps it from also appearing among the extra
            // initial intents and so being listed twice.
            allIntents.remove(mainIntent);

            Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
            // EXTRA_INITIAL_INTENTS shows the remaining camera and gallery activities as extra
            // entries beside the main intent.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
            someActivityResultLauncher.launch(Intent.createChooser(chooserIntent, "Select Picture"));

        } else {
            // Request code 3 is not read anywhere in this class.
            ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 3);
        }
    }

    /**
     * Called on every chooser open, even if the user then picks from the gallery, so each open
     * creates a new empty temp file and replaces the pending capture URI.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File getImage = null;
        try {
            getImage = createImageFile();
        } catch (IOException e) {
        }
        if (getImage != null) {

            // The authority string has to match a FileProvider declared by the app for
            // getUriForFile to resolve the file; the content URI lets the camera app write into
            // app-private storage.
            outputFileUri = FileProvider.getUriForFile(
                    mainActivity,
                    "com.mivavia.koyeel.fileprovider", getImage);

        }

        // Each call stores the URI of the file it just created as the pending capture URI, so a
        // camera result always reads the file the camera was given.
        saveImageURI = outputFileUri;

        return outputFileUri;
    }

    private File createImageFile() throws IOException {
        // Second-level timestamp; createTempFile then adds its own unique characters between
        // prefix and suffix, so two calls in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            // A directory that cannot be created yields null rather than an exception, which
            // getCaptureImageOutputUri turns into a null URI.
            if (!storageDir.mkdirs()) {
                return null;
            }
        }
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        return image;
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // A null data intent, or one without a URI, is treated as a camera capture,
                        // whose image was written to the EXTRA_OUTPUT URI set in imageChooser.
                        if (result.getData() == null || result.getData().getData() == null) {
                            picUri = saveImageURI;
                            // Clearing the pending URI means a second data-less result cannot
                            // reuse an earlier capture file.
                            saveImageURI = null;
                            try {

                                if (picUri != null) {
                                    try {
                                        // Camera captures skip the 2 MB check that gallery picks
                                        // go through below.
                                        file = FileUtil.from(mainActivity, picUri);

                                        Log.d("file", "File...:::: uti - " + file.getName() + " file -" + file + " : " + file.exists());
                                        binding.ivProfileLogo.setImageURI(picUri);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // This local shadows the picUri field, so a gallery pick never updates
                            // the field; only the file field carries the choice to the save
                            // button.
                            Uri picUri = result.getData().getData();

                            if (picUri != null) {
                                try {

                                    file = FileUtil.from(mainActivity, picUri);
                                    Log.d("file", "File...:::: uti - " + file.getName() + " file -" + file + " : " + file.exists());

                                    // Gallery images over 2 MB are rejected: file becomes null and
                                    // the preview keeps the previous image. For example, 3,000,000
                                    // bytes gives 2.86 and is refused, while 2,097,152 bytes gives
                                    // exactly 2.0 and passes.
                                    if (Float.parseFloat(calculateFileSize(file)) <= 2) {
                                        binding.ivProfileLogo.setImageURI(picUri);
                                    } else {
                                        file = null;
                                        Toast.makeText(mainActivity, "select image less than 2mb", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                    }
                }
            });

    public void setData() {
        Gson gson = new Gson();
        // Reads the profile JSON under USERPROFILEDATA, the same key updateProfile rewrites after
        // a successful save.
        OtpResponseData data = gson.fromJson(AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERPROFILEDATA), OtpResponseData.class);
        if (data.getProfilePic() != null) {
            Helper.setImagehGlideCircle(mainActivity, binding.ivProfileLogo, data.getProfilePic());
        }
        binding.edtFullName.setText(data.getName());
        binding.edtUserName.setText(data.getUserName());
        binding.edtUserEmail.setText(data.getEmail());
        binding.edtUserNumber.setText(data.getNumber());
        binding.edtDatePicker.setText(data.getDob());
        id = String.valueOf(data.getId());
        // Missing or unknown gender falls back to Male, so a radio button is always checked and
        // the save button can read its text.
        String gender = data.getGender() == null ? "" : data.getGender();
        if (gender.equalsIgnoreCase("Male")) {
            binding.rbMale.setChecked(true);
        } else if (gender.equalsIgnoreCase("Female")) {
            binding.rbFemale.setChecked(true);
        } else {
            binding.rbMale.setChecked(true);
        }
    }

    public void updateProfile(String user_id, String name, String user_name, String email, String gender, String dob, File file) {
        Helper.showDialog();
        try {
            // Each text field goes as its own form part, with the same
            // id-name-username-email-gender-dob order that the updateProfile call takes.
            RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), user_id);
            RequestBody nameRequest = RequestBody.create(MediaType.parse("multipart/form-data"), name);
            RequestBody user_Name = RequestBody.create(MediaType.parse("multipart/form-data"), user_name);
            RequestBody emailRequest = RequestBody.create(MediaType.parse("multipart/form-data"), email);
            RequestBody genderRequest = RequestBody.create(MediaType.parse("multipart/form-data"), gender);
            RequestBody dobRequest = RequestBody.create(MediaType.parse("multipart/form-data"), dob);

            String token_type = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE);
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            // Authorization header value: the stored token type and access token joined by one
            // space.
            String new_token = token_type + " " + token;
            Call<UpdateProfileResponse> call;

            if (file != null) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part image = MultipartBody.Part.createFormData("profile_pic", file.getName(), imageBody);
                call = RetrofitClient.getInstance().getMyApi().updateProfile(new_token, id, nameRequest, user_Name, emailRequest, genderRequest, dobRequest, image);
            } else {
                // With no new image the request still carries a profile_pic part, with an empty
                // filename and empty body, so both branches use the same API method.
                MultipartBody.Part image = MultipartBody.Part.createFormData("profile_pic", "", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                call = RetrofitClient.getInstance().getMyApi().updateProfile(new_token, id, nameRequest, user_Name, emailRequest, genderRequest, dobRequest, image);
            }


            call.enqueue(new Callback<UpdateProfileResponse>() {
                @Override
                public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
                    // The progress dialog from the start of this method is closed in both the
                    // response and failure callbacks.
                    Helper.cancelDialog();
                    // Both a non-null body and a true success flag are needed; a failed HTTP
                    // status without a body shows the HTTP status message instead.
                    if (response.body() != null && response.body().getSuccess()) {
                        Gson gson = new Gson();
                        String jsonData = gson.toJson(response.body().getResponse().getData());
                        // Storing the returned profile means the next setData call shows the
                        // server's copy rather than what the user typed.
                        AppSettings.sharedInstance(mainActivity).saveString(AppSettings.USERPROFILEDATA, jsonData);
                        Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                       Helper.loadFragment(new HomeFragment());

                    } else {

                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
                    Helper.cancelDialog();
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getUniqueName(CharSequence user_name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", user_name);
            // Sends a JSON body of the form {"name": ...} with the current username text.
            RequestBody formBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonObject)).toString());


            Call<UniqueNameResponse> call = RetrofitClient.getInstance().getMyApi().uniqueName(formBody1);
            call.enqueue(new Callback<UniqueNameResponse>() {
                @Override
                public void onResponse(Call<UniqueNameResponse> call, Response<UniqueNameResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            // Suggestions are only refreshed when the server reports success; a
                            // null body or a false flag leaves the old list and error text in
                            // place.
                            unique_names = response.body().getResponse();
                            setUniqueNameAdaptor();
                            // A false message flag is read as the name being taken and shows the
                            // error with the typed name; true hides the error.
                            if(!response.body().getMessage()) {
                                binding.tvError.setVisibility(View.VISIBLE);
                                binding.tvError.setText("The username "+user_name+" is not available.");
                            }
                            else {
                                binding.tvError.setVisibility(View.GONE);
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<UniqueNameResponse> call, Throwable t) {
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setUniqueNameAdaptor() {
        // A new adapter is built from the current list on each call, so the suggestions under the
        // username field always reflect the latest reply.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_list_item_1, unique_names);
        binding.edtUserName.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public String calculateFileSize(File file) {
        // Integer division by 1024 runs first, and only the second division is in floating point;
        // for example, 3,000,000 bytes gives 2929, then 2.8603516. The result is returned as a
        // string that the callback parses back to a float.
        return Float.toString(file.length() / 1024 / 1024.0f);
    }
}
