package unnamed;

/**
 * Told the outcome of a licence check.
 */
public interface LicenseListener {
    void onLicenseResult(boolean licensed, boolean signatureError);
}
