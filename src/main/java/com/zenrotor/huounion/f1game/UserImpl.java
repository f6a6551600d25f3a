/*
 * Implements the SDK user interface on top of ChannelSDK. The constructor initializes the channel.
 * login first checks that the SDK is initialized and otherwise retries initialization. login and
 * switchLogin differ only in the switch-account flag they set before opening the channel login
 * screen. Role submission, logout and the float-button methods first check that a main activity
 * exists, and logout reports success immediately.
 */
package com.zenrotor.huounion.f1game;

import android.app.Activity;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.user.IUser;

//用户登录及提交角色信息、登出、切换账号
public class UserImpl implements IUser {

    public UserImpl(Activity activity) {
        ChannelSDK.getInstance().sdkInitWrapper(activity);
    }


    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

    //登录
    @Override
    public void login() {
        // When the SDK is not initialized, the login is reported as failed and initialization is
        // run again; the caller has to call login again, because this path never reaches sdkLogin.
        if (!HuoUnionAppFetcher.isSDKInitialized()) {
            //登录失败后重新初始化
            HuoUnionUserFetcher.accountResult(-1, "登录失败", false);
            Activity mainActivity = HuoUnionSDK.getInstance().getContext();
            if (mainActivity == null) {
                //防止初始化失败后在登录时main为空

                HuoUnionAppFetcher.onResult(-1, "游戏资源加载失败");
                return;
            }
            ChannelSDK.getInstance().sdkInitWrapper(mainActivity);
            return;
        }

        // Clearing the flag keeps a failure during a normal login from being reported as a failed
        // account switch.
        ChannelSDK.getInstance().setSwitchAccount(false);
        ChannelSDK.getInstance().sdkLogin();
    }


    /**
     * 提交用户数据(更新角色数据)
     */
    @Override
    public void submitRoleEvent(HuoUnionUserInfo userInfo) {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionUserFetcher.onSubmitRoleEventResult(-1, "无法获取主页面");
            return;
        }

        ChannelSDK.getInstance().savePlayerInfo(userInfo);
    }

    //切换账号
    @Override
    public void switchLogin() {

        if (HuoUnionSDK.getInstance().getContext() == null) {
            // With no main activity, a failed switch is reported through the logout callback with
            // -1.
            HuoUnionUserFetcher.onLogoutFinished(-1);
            return;
        }

        ChannelSDK.getInstance().setSwitchAccount(true);
        // 打开渠道登录界面登录新账号
        ChannelSDK.getInstance().sdkLogin();

    }


    //登出
    @Override
    public void logout() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionUserFetcher.onLogoutFinished(-1);
            return;
        }
        // 渠道没有登出接口, 直接通知登出成功
        HuoUnionUserFetcher.onLogoutFinished(1);

    }

    @Override
    public void showFloatButton() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
        //TODO 显示悬浮按钮的代码
    }

    @Override
    public void hideFloatButton() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
        //TODO 隐藏悬浮按钮的代码
    }

    @Override
    public void showAccountCenter() {
    }

}
