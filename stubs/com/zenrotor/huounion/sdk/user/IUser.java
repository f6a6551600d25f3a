// Stand-in for the union SDK's user plug-in interface.
package com.zenrotor.huounion.sdk.user;

public interface IUser {
    boolean isSupportMethod(String methodName);

    void login();

    void submitRoleEvent(HuoUnionUserInfo userInfo);

    void switchLogin();

    void logout();

    void showFloatButton();

    void hideFloatButton();

    void showAccountCenter();
}
