// Stand-in for the union SDK's order wrapper.
package com.zenrotor.huounion.sdk.pay;

public class PayInfoWrapper {
    public OrderInfo orderInfo;

    public static class OrderInfo {
        private final String orderId;
        private final String ext;

        public OrderInfo(String orderId, String ext) {
            this.orderId = orderId;
            this.ext = ext;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getExt() {
            return ext;
        }
    }
}
