package com.mivavia.koyeel.interfaces;

/**
 * Confirm callback of the subscribe and delete confirmation dialogs. The dialogs pass the fixed
 * text "Confirm".
 */
public interface onClickOk {
    void onClickConfirm(String subscribe);
}
