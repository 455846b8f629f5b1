/**
 * Utility holder whose register hook currently performs no action.
 */
public final class ModItemGroups {
    private ModItemGroups() {
    }

    public static void register() {
    }
}
