/*
 * Callback with no arguments that, while PremiumEntitlementManager.isTrial is set, navigates the
 * premium fragment up one level and then returns Unit.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.premium.PremiumFragment;

public final class PremiumFragmentAction implements Function0 {

    public final int kind;
    public final PremiumFragment fragment;

    public PremiumFragmentAction(PremiumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same check, so the kind value does not change the outcome.
        int currentKind = this.kind;
        PremiumFragment folderFragment = this.fragment;

        switch (currentKind) {
            case 0: {
                if (PremiumEntitlementManager.isTrial) {
                    // findNavController throws IllegalStateException if the fragment has no
                    // navigation host.
                    NavHostFragment.findNavController(folderFragment).navigateUp();
                }
                break;
            }
            case 1: {
                if (PremiumEntitlementManager.isTrial) {
                    NavHostFragment.findNavController(folderFragment).navigateUp();
                }
                break;
            }
            default: {
                if (PremiumEntitlementManager.isTrial) {
                    NavHostFragment.findNavController(folderFragment).navigateUp();
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
