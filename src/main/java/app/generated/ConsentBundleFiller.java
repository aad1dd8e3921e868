/*
 * Writes three consent values, captured at construction, into a supplied Bundle under fixed keys.
 */
package app.generated;

import android.os.Bundle;

public final class ConsentBundleFiller implements BundleFiller {
    public final Bundle iabConsentInfo;

    public final String consentString;

    public final String flagConsent;

    public ConsentBundleFiller(String consentString, String flagConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.flagConsent = flagConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void fill(Object obj) {
        // Anything other than a Bundle fails this cast with ClassCastException. Each put replaces
        // an earlier value at that key, and null values are stored as given.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.flagConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
