// Stand-in for the union SDK's receiver of account results; it keeps the last of each.
package com.zenrotor.huounion.sdk.user;

import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionUserFetcher {
    public static int accountCode;
    public static boolean switchAccount;
    public static Mem mem;
    public static int submitRoleCode;
    public static int logoutCode;

    public static void accountResult(int code, String msg, boolean isSwitchAccount) {
        LogUtils.i("account result", code, msg, isSwitchAccount);
        accountCode = code;
        switchAccount = isSwitchAccount;
    }

    public static void accountSuccess(Mem member) {
        LogUtils.i("account success", member.getSdkMemId());
        mem = member;
    }

    public static void onSubmitRoleEventResult(int code, String msg) {
        LogUtils.i("submit role result", code, msg);
        submitRoleCode = code;
    }

    public static void onLogoutFinished(int code) {
        LogUtils.i("logout finished", code);
        logoutCode = code;
    }
}
