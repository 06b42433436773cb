package ge.myvideo.tv.library.service.callbacks;

/**
 * Result of a passcode request: status "ok" is a success, any other status an error with the
 * server's action_enum.
 */
public interface PhoneVerificationCallback {
    void onVerificationSuccess(String status, String message);

    void onVerificationError(int action_enum, String status, String message);
}
