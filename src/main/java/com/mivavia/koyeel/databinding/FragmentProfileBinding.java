/*
 * Gives typed access to the views of the profile edit layout through view binding rather than data
 * binding. inflate creates the tree from R.layout.fragment_profile and passes it to bind, which
 * looks up each required child by id in a fixed order. bind then either builds the binding or
 * throws, naming the first id it could not find. Once built, the object only holds references: it
 * neither observes nor updates the views, and getRoot returns the RelativeLayout that bind
 * received.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.fragment_profile, the profile edit form. Instances come only from
 * bind, which refuses a tree lacking any of them, so no field is ever null.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view bind received, exposed through getRoot; all the child fields below lie inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final CardView cvChooseFile;

  @NonNull
  public final EditText edtDatePicker;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final AutoCompleteTextView edtUserName;

  @NonNull
  public final EditText edtUserNumber;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final CircleImageView ivProfileLogo;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvError;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSaveChanges,
      @NonNull CardView cvChooseFile, @NonNull EditText edtDatePicker,
      @NonNull EditText edtFullName, @NonNull EditText edtUserEmail,
      @NonNull AutoCompleteTextView edtUserName, @NonNull EditText edtUserNumber,
      @NonNull ImageView ivBackMain, @NonNull CircleImageView ivProfileLogo,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.cvChooseFile = cvChooseFile;
    this.edtDatePicker = edtDatePicker;
    this.edtFullName = edtFullName;
    this.edtUserEmail = edtUserEmail;
    this.edtUserName = edtUserName;
    this.edtUserNumber = edtUserNumber;
    this.ivBackMain = ivBackMain;
    this.ivProfileLogo = ivProfileLogo;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root has no layout params taken from a parent until
   * someone adds it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the new root itself, not the parent,
    // while the parent still supplies layout params. When attachToParent is true the root is then
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id with ViewBindings.findChildViewById, which does
   * not match rootView itself. Before each lookup, id is set to the id about to be sought, so when
   * a lookup returns null and the break leaves the labelled block, id still holds the missing one.
   * For example, if only rbMale is missing, every lookup through rbFemale succeeds, the break
   * fires with id equal to R.id.rbMale, and the exception names that id.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_saveChanges;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.cvChooseFile;
      CardView cvChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseFile == null) {
        break missingId;
      }

      id = R.id.edtDatePicker;
      EditText edtDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (edtDatePicker == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtUserEmail;
      EditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AutoCompleteTextView edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edtUserNumber;
      EditText edtUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUserNumber == null) {
        break missingId;
      }

      id = R.id.ivBackMain;
      ImageView ivBackMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.ivProfileLogo;
      CircleImageView ivProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileLogo == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentProfileBinding((RelativeLayout) rootView, btnSaveChanges, cvChooseFile,
          edtDatePicker, edtFullName, edtUserEmail, edtUserName, edtUserNumber, ivBackMain,
          ivProfileLogo, rbFemale, rbMale, rgGender, tvError);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
