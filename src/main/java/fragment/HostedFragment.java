/*
 * An empty class with no state or behavior of its own.
 */
package fragment;

public class HostedFragment {
}
