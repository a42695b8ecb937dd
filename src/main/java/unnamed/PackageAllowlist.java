package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Packages that may read and write the cross-promotion provider: this app and the maker's apps
 * it exchanges cross-promotion records with (the referrer packages the application knows).
 */
public final class PackageAllowlist {
    public static final Set<String> allowedPackages = new HashSet<>(Arrays.asList(
            "mobi.evnetor.sound.speaker.headphone.audio.equalizer",
            "com.example.gamebooster3",
            "com.example.dnschanger",
            "photo.vault.hide.safe.secret.gallery",
            "com.example.gamingvpn",
            "com.example.launcher",
            "com.example.hypervpn",
            "com.example.applock",
            "com.example.netoptimizer"));

    private PackageAllowlist() {
    }
}
