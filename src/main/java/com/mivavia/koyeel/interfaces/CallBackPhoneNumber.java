/*
 * Success callback that hands a phone number string to its implementer.
 */
package com.mivavia.koyeel.interfaces;

public interface CallBackPhoneNumber {
    void onSuccess(String phone);
}
