package libv2ray;

/**
 * Part of the proxy core stand-in (stubs/libv2ray): what the core asks of the VPN service that
 * runs it.
 */
public interface V2RayVPNServiceSupportsSet {
    long setup(String parameters);
}
