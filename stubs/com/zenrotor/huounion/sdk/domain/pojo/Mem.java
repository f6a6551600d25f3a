// Stand-in for the union SDK's member record.
package com.zenrotor.huounion.sdk.domain.pojo;

public class Mem {
    private String sdkMemId;

    public String getSdkMemId() {
        return sdkMemId;
    }

    public void setSdkMemId(String sdkMemId) {
        this.sdkMemId = sdkMemId;
    }
}
