package unnamed;

/**
 * Fetches a public key published as a JSON object; the fetch runs as TaskRunnable4 type 11, which
 * logs under this class's name.
 */
public final class PublicKeyFetcher {
}
