/*
 * Handles an SDK payment request by parsing the order's extension string as JSON and passing five
 * of its fields to ChannelSDK.buy. A missing main activity, a parse error or any exception thrown
 * by buy is reported to the SDK as a failed channel payment. The constructor ignores its argument;
 * mainActivity is refreshed from the SDK on every pay call.
 */
package com.zenrotor.huounion.f1game;

import android.app.Activity;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.IPay;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.util.LogUtils;

import org.json.JSONObject;

//支付
public class PayImpl implements IPay {

    private final String TAG = PayImpl.class.getSimpleName();

    private Activity mainActivity;

    public PayImpl(Activity activity) {

    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Answers true for every method name.
        return true;
    }


    @Override
    public void pay(PayInfoWrapper payInfoWrapper, UserToken userToken) {
        final String orderId = payInfoWrapper.orderInfo.getOrderId();   //平台订单号

        mainActivity = HuoUnionSDK.getInstance().getContext();
        if (mainActivity == null) {
            LogUtils.e("sdk_f1game pay mainActivity 错误");
            HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败,关闭游戏重启试试");
            return;
        }
        try {

            //订单扩展参数
            String ext = payInfoWrapper.orderInfo.getExt();
            // The extension must be a JSON object holding the keys item_id, user_id, server_id,
            // role_id and params; a missing key makes getString throw, and the catch below handles
            // it.
            JSONObject json = new JSONObject(ext);
            String itemId = json.getString("item_id");
            String userId = json.getString("user_id");
            String serverId = json.getString("server_id");
            String roleId = json.getString("role_id");
            String params = json.getString("params");

            ChannelSDK.getInstance().buy(itemId, userId, serverId, roleId, params);
        } catch (Exception e) {
            // The platform order id is logged so that the failure can be matched to its order.
            LogUtils.e("sdk_f1game pay json解析错误: " + orderId, e);
            HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败,关闭游戏重启试试");
        }
    }
}
