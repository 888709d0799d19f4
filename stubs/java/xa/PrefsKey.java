// Stand-in for the PhonePe SDK's preference store as its object factory makes it (renamed SDK
// internals, not served by a registry).
package xa;

public class PrefsKey extends ConfigEditor {
}
