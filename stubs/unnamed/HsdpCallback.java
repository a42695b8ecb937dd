// Stand-in for the callback a Google service-binding SDK (logs "HsdpClientImpl") hands its bound service, under the name the
// tree gives it: not served; no members are used.
package unnamed;

public interface HsdpCallback {
}
