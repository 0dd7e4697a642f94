package com.mivavia.koyeel.interfaces;

/**
 * Told how a request sent through utils.RequestAPI ended. Both methods receive the request type,
 * the value of the URL's "request" parameter (e.g. "add-download").
 */
public interface IResult {
    void notifySuccess(String requestType);

    void notifyError(String requestType);
}
