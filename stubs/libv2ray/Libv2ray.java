package libv2ray;

/** Part of the proxy core stand-in (stubs/libv2ray): the core engine is not rebuilt. */
public final class Libv2ray {
    private Libv2ray() {
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet support) {
        return new V2RayPoint(support);
    }
}
