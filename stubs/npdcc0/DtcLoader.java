package npdcc0;

/**
 * Stand-in for the protector's runtime loader. The protected classes' bodies are written in
 * Kotlin in place, so there is no native library to load and nothing to register.
 */
public final class DtcLoader {
    private DtcLoader() {
    }

    public static void registerNativesForClass(int index, Class<?> type) {
    }
}
