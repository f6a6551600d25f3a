// Stand-in for the union SDK's role record.
package com.zenrotor.huounion.sdk.user;

public class HuoUnionUserInfo {
}
