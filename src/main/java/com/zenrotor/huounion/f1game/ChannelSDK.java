/*
 * Bridges the HuoUnion SDK to the f1game channel through one shared instance. Initialization
 * registers that instance as the SDK's activity-result and lifecycle listener, creates the
 * purchase control for the main activity and reports the outcome. Login launches the channel's
 * F1Main activity, and onActivityResult turns its reply into an account result. Every reply is
 * also forwarded to the purchase control. buy depends on sdkInitWrapper having run first, because
 * that is where mPurchaseControl is created.
 */
package com.zenrotor.huounion.f1game;

import android.app.Activity;
import android.content.Intent;

import com.f1game.sdk.F1Main;
import com.f1game.sdk.util.PurchaseControl;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.LogUtils;

public class ChannelSDK implements IActivityListener {

    public PurchaseControl mPurchaseControl;

    /**
     * Passed into every failed-login report so the SDK can tell a failed account switch from a
     * failed first login; callers set it through setSwitchAccount before calling sdkLogin.
     */
    private boolean isSwitchAccount = false;

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance at that point.
     */
    public static class SingletonHolder {
        public static ChannelSDK instance = new ChannelSDK();
    }

    public static ChannelSDK getInstance() {
        return SingletonHolder.instance;
    }


    public void sdkInitWrapper(Activity mainActivity) {
        HuoUnionSDK.getInstance().setActivityListener(this);
        // A new purchase control replaces the old one on every call, and UserImpl can call this
        // both from its constructor and again from a login retry.
        mPurchaseControl = new PurchaseControl(mainActivity);

        //初始化渠道SDK
        sdkInit(mainActivity);
    }

    private void sdkInit(Activity mainActivity) {
        if (mainActivity == null) {
            LogUtils.e("sdk_f1game 初始化失败: 无法获取主activity");
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }

        // Any non-null activity is reported as a successful initialization; no channel call is
        // made here.
        HuoUnionAppFetcher.onResult(1, "初始化成功");
    }


    //登录
    public void sdkLogin() {
        Activity mainActivity = HuoUnionSDK.getInstance().getContext();
        if (mainActivity == null) {
            LogUtils.e("sdk_f1game 登录失败 mainActivity为空");
            HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mainActivity, F1Main.class);
        // Request code 0 is the code that onActivityResult treats as the reply to a login.
        mainActivity.startActivityForResult(intent, 0);

    }

    /**
     * 提交角色信息
     */
    public void savePlayerInfo(HuoUnionUserInfo info) {

    }

    /**
     * 转接结果
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent intent) {
        LogUtils.i("sdk_f1game onActivityResult", reqCode, resultCode, intent);

        Activity mainActivity = HuoUnionSDK.getInstance().getContext();

        // Only a successful reply to request 0 counts as a login, and its "uid" extra becomes the
        // channel member id; any other reply to request 0 is reported as a failed login. Every
        // result, login or not, is then passed on to the purchase control.
        if (reqCode == 0 && resultCode == Activity.RESULT_OK) {
            //返回Uid 获取成功
            String uid = intent.getExtras().getString("uid");
            Mem mem = new Mem();
            mem.setSdkMemId(uid);
            HuoUnionUserFetcher.accountSuccess(mem);
        } else if (reqCode == 0) {
            HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
        }

        //交给渠道支付处理结果
        mPurchaseControl.getHasActivityResult(reqCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.i("huawei onRequestPermissionsResult");
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * onResume and onPause only log, and only when the SDK still has a main activity.
     */
    @Override
    public void onResume() {
        Activity mainActivity = HuoUnionSDK.getInstance().getContext();
        if (mainActivity == null)
            return;
        LogUtils.e("onResume", "float");
    }

    @Override
    public boolean onBackPressed() {
        return  false;
    }

    @Override
    public void onPause() {
        Activity mainActivity = HuoUnionSDK.getInstance().getContext();
        if (mainActivity == null)
            return;
        LogUtils.e("onPause", "float");
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void onRestart() {

    }

    public void setSwitchAccount(boolean switchAccount) {
        isSwitchAccount = switchAccount;
    }

    /**
     * The arguments are the order fields that PayImpl parses from the order's extension JSON;
     * mPurchaseControl must already exist from sdkInitWrapper.
     */
    public void buy(String itemId, String userId, String serverId, String roleId,
                    String params) {
        mPurchaseControl.PurchaseFlow(itemId, userId, serverId, roleId, params);
    }
}
