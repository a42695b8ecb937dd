// Stand-in for the download metadata of the unserved SDK that FileCallback belongs to; MultiCallbackAdapter only
// passes it on.
package unnamed;

public class DownloadMeta {
}
