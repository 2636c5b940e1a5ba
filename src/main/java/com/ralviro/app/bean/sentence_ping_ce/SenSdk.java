/*
 * Carries the same eight fields as PingCeSdk (os, product, os_version, arch, source, protocol,
 * type and version), but as a separate class, so the two are not interchangeable. Each accessor
 * only stores or returns its field.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenSdk {
    private String os;
    private String product;
    /**
     * The underscore is kept in the accessor names, which makes the bean property os_version.
     */
    private String os_version;
    /**
     * source, protocol and type are int codes with no checks, and they read 0 when unset.
     */
    private int source;
    private int protocol;
    private int type;
    private String arch;
    /**
     * version is a long, so it holds a number rather than a dotted version string.
     */
    private long version;

    public void setOs(String os) {
        this.os = os;
    }

    public String getOs() {
        return os;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProduct() {
        return product;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public String getArch() {
        return arch;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
