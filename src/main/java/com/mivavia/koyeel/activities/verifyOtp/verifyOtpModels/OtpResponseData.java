package com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscriber's profile. It is stored as JSON (AppSettings.USERPROFILEDATA) and read back
 * into this class, so the keys below are also the stored form.
 */
public class OtpResponseData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * 1 when the subscriber may subscribe, 0 when not; null when absent.
     */
    @SerializedName("can_subscribe")
    @Expose
    private Integer canSubscribe;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getCanSubscribe() {
        return canSubscribe;
    }

}
