package com.mivavia.koyeel.interfaces;

/**
 * Receives the new subscribe/unsubscribe label together with the number or user type shown next
 * to it.
 */
public interface onClickActivate {
    void activateSetText(String activate, String userType);
}
