package npdcc0.hidden;

/**
 * Stand-in for the protector's class initialisers: nothing is hidden in the classes built here,
 * so each one has nothing to set up. The natives of org.x.m.OoOo stay unbound.
 */
public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_0_820(Class<?> type) {
    }

    public static void special_clinit_1_90(Class<?> type) {
    }

    public static void special_clinit_2_20(Class<?> type) {
    }

    public static void special_clinit_3_20(Class<?> type) {
    }

    public static void special_clinit_4_20(Class<?> type) {
    }

    public static void special_clinit_5_40(Class<?> type) {
    }
}
