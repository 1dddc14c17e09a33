// Stand-in for Agora RTM (not served): part of the in-process messaging channel of RtmClient.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
