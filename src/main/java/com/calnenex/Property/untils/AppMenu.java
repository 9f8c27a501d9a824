/*
 * Maps module ID strings to menu constants, and menu constants to drawable icons. Each constant is
 * built with its ID string. forAppMenu does not read that stored field, though; it matches the
 * literal strings in its own switch. So a new entry needs both a constant and a matching case
 * there. Unknown IDs resolve to DEFAULT, and any constant without an icon case gets the BXJL icon.
 * AppConfig.startMenu switches on forAppMenu's result to choose a screen.
 */
package com.calnenex.Property.untils;

import com.calnenex.Property.R;

/**
 * Constants ending in 3 carry IDs of their own, separate from the like-named ones (XGJL versus
 * XGJL3). startMenu sends both to the same screen, but forMenuImgLogo gives them different icons.
 */
public enum AppMenu {
    /**
     * "0" is DEFAULT's own ID, and DEFAULT is also what forAppMenu returns for any ID it does not
     * know.
     */
    DEFAULT("0"),//默认为空
    Main("218083010422995923"), //视图：主界面
    HOMEPAGE("219091110465853013"), //视图：我的小区
    XGJL("221030514054033695"),//检查记录
    LFRY("221030611374674748"),//来访人员
    FCGL("221030611382024218"),//房产管理
    YZGL("221030611384952958"),//业主管理
    GDGL("222030315591854125"),//工单权限（归档）
    BXJL("221030611514539451"),//权限是否有（报修记录）
    TSJY("221030611551177355"),//权限是否有（投诉建议）
    JTCB("221030611554613563"),//权限是否有（集团抄表）
    PBGL("221030611595076287"),//权限是否有（排班管理）
    CLSX("221030514060380761"),//待办事项
    STATISTICS("221120212045149268"),//权限 （统计篇）
    ZNSGL("222112317112666190"),//权限 （智能锁管理）
    COMMUNITY("221030514050970968"),//视图:我的小区
    YZ("221031815265659259"),//视图：业主
    YZXG("222111015140078530"),//可以使用已注销以及业主变更权限
    ZH("221031815271868059"),//视图：租户
    FC("221031815273359567"),//视图：房产
    BX("221031815274247488"),//视图：报修记录
    TS("221031815274918796"),//视图：投诉建议
    SQGG("221031815280998668"),//视图管理：社区公告权限
    SQZX("221031815281881210"),//视图管理：社区资讯权限
    TOLL("221030514052061644"),//收费
    ZDCX("222070117353963965"),//费用账单查询
    DDCX("222070117360393668"),//费用订单查询
    RSRBB("222070117362654098"),//费用日收入日报表
    JFEWM("222070117364068179"),//费用缴费二维码
    SZTZ("222070117365338531"),//费用数字台账
    MANAGEMENT("221030514052960726"),//视图管理
    XZ_MANAGEMENT("221031816405877298"),//行政管理
    SQGG3("221031816081395842"),//公告
    DBSX("221031816084293274"),//待办事项
    ZXGL("221031816094078351"),//装修管理
    ABXF_MANAGEMENT("221031816430761094"), //安保消防
    LFRY3("221031816144626317"),// 来访人员
    XGGL("221031816145963206"), //巡更管理
    WPJC("221031816151165711"), //物品进出
    AFSJL("221031816152558117"), //安防事记录
    XGJL3("221031816153663384"), //巡更记录
    PBGL3("221031816155555582"), //排班管理
    SB_MANAGEMENT("221031816450994593"), // 设备设施
    SBDA("221031816371912976"), //设备档案
    SBBY("221031816373071794"), //设备保养
    SBYW("221031816374246475"), // 设备运维
    SBXJ("221031816375379711"), // 设备巡检
    GREEN_MANAGEMENT("221111511250181076"), // 绿化管理
    GREEN("221111510495045498"),  // 绿化巡检
    CLEAR("221111510495946410"), // 环境保洁
    MINE("221031817351788265"), // 我的
    /**
     * The lone semicolon ends the constant list so the field, constructor and methods can follow.
     */
    ;
    /**
     * Holds the ID given in the constant's declaration. It is mutable and belongs to the single
     * shared instance of each constant, so every user sees the same value.
     */
    private String name;

    /**
     * Returns the constant whose declared ID equals the argument exactly; passing the string XGJL3
     * was declared with returns XGJL3. A null argument throws NullPointerException, because a
     * switch on a String calls hashCode on it.
     */
    public static AppMenu forAppMenu(String menu) {
        switch (menu) {
            case "0":
                return DEFAULT;
            case "218083010422995923":
                return Main;
            case "219091110465853013":
                return HOMEPAGE;
            case "221030514050970968":
                return COMMUNITY;
            case "221030514052061644":
                return TOLL;
            case "222070117353963965":
                return ZDCX;
            case "222070117360393668":
                return DDCX;
            case "222070117362654098":
                return RSRBB;
            case "222070117364068179":
                return JFEWM;
            case "222070117365338531":
                return SZTZ;
            case "221030514052960726":
                return MANAGEMENT;
            case "221031817351788265":
                return MINE;//我的
            case "221031816405877298":
                return XZ_MANAGEMENT;//行政管理
            case "221031816430761094":
                return ABXF_MANAGEMENT;//安保消防
            case "221031816450994593":
                return SB_MANAGEMENT;//设备设施
            case "221030514054033695":
                return XGJL;
            case "221030611374674748":
                return LFRY;
            case "221030611382024218":
                return FCGL;
            case "221030611384952958":
                return YZGL;

            case "222030315591854125":
                return GDGL;
            case "221030611514539451":
                return BXJL;
            case "221030611551177355":
                return TSJY;
            case "221030611554613563":
                return JTCB;
            case "221030611595076287":
                return PBGL;
            case "221030514060380761":
                return CLSX;
            case "221031815265659259":
                return YZ;
            case "222111015140078530":
                return YZXG; //可以使用已注销以及业主变更权限
            case "221031815271868059":
                return ZH;
            case "221031815273359567":
                return FC;
            case "221031815274247488":
                return BX;
            case "221031815274918796":
                return TS;
            case "221031815280998668":
                return SQGG;
            case "221031815281881210":
                return SQZX;
            case "221031816081395842":
                return SQGG3;
            case "221031816084293274":
                return DBSX;
            case "221031816094078351":
                return ZXGL;
            case "221031816144626317":
                return LFRY3;
            case "221031816145963206":
                return XGGL;
            case "221031816151165711":
                return WPJC;
            case "221031816152558117":
                return AFSJL;
            case "221031816153663384":
                return XGJL3;
            case "221031816155555582":
                return PBGL3;
            case "221031816371912976":
                return SBDA;
            case "221031816373071794":
                return SBBY;
            case "221031816374246475":
                return SBYW;
            case "221031816375379711":
                return SBXJ;
            case "221120212045149268":
                return STATISTICS;
            case "222112317112666190":
                return ZNSGL;
            case "221111511250181076":
                return GREEN_MANAGEMENT;// 绿化管理
            case "221111510495045498":
                return GREEN;
            case "221111510495946410":
                return CLEAR;
            // Unknown IDs, including an empty string, become DEFAULT rather than null, so callers
            // can switch on the result without a null check.
            default:
                return DEFAULT;
        }
    }

    /**
     * 菜单对应的本地图标
     */
    public static int forMenuImgLogo(AppMenu menu) {
        switch (menu) {
            case XGJL:
                return R.drawable.icon_home_xgjl;
            case LFRY:
                return R.drawable.icon_home_lfry;
            case FCGL:
                return R.drawable.icon_home_fcgl;
            case YZGL:
                return R.drawable.icon_home_yzgl;
            case GDGL:
                return R.drawable.icon_home_work_order;
            case TSJY:
                return R.drawable.icon_home_tsjy;
            case JTCB:
                return R.drawable.icon_home_jtcb;
            case PBGL:
                return R.drawable.icon_home_pbgl;
            case YZ:
                return R.drawable.icon_community_yz;
            case ZH:
                return R.drawable.icon_community_zh;
            case FC:
                return R.drawable.icon_community_fc;
            case BX:
                return R.drawable.icon_community_bx;
            case TS:
                return R.drawable.icon_community_ts;
            case SQGG3:
                return R.drawable.icon_manager_gg;
            case DBSX:
                return R.drawable.icon_manager_dbsx;
            case ZXGL:
                return R.drawable.icon_manager_zxgl;
            case LFRY3:
                return R.drawable.icon_manager_lfry;
            case XGGL:
                return R.drawable.icon_manager_xggl;
            case WPJC:
                return R.drawable.icon_manager_wpjc;
            case AFSJL:
                return R.drawable.icon_manager_afsjjl;
            case XGJL3:
                return R.drawable.icon_manager_xgjl;
            case PBGL3:
                return R.drawable.icon_manager_pbgl;
            case SBDA:
                return R.drawable.icon_manager_sbda;
            case SBBY:
                return R.drawable.icon_manager_sbby;
            case SBYW:
                return R.drawable.icon_manager_sbyw;
            case SBXJ:
                return R.drawable.icon_manager_sbxj;
            case GREEN:
                return R.drawable.icon_manager_green;
            case CLEAR:
                return R.drawable.icon_manager_clear;
            case ZDCX:
                return R.drawable.icon_fee_bill_query;
            case DDCX:
                return R.drawable.icon_fee_order_query;
            case RSRBB:
                return R.drawable.icon_fee_daily_report;
            case JFEWM:
                return R.drawable.icon_fee_pay_code;
            case SZTZ:
                return R.drawable.icon_fee_standing_book;
            case ZNSGL:
                return R.drawable.icon_home_znsgl;
            // BXJL shares the default branch. So DEFAULT and every constant without its own case,
            // such as STATISTICS, Main or MINE, gets the BXJL icon.
            case BXJL:
            default:
                return R.drawable.icon_home_bxjl;
        }
    }

    /**
     * Enum constructors are implicitly private, so each constant's ID comes only from the argument
     * in its declaration.
     */
    AppMenu(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * A new name affects every holder of that constant for the rest of the process. It does not
     * change what forAppMenu returns, because that method matches literal strings.
     */
    public void setName(String name) {
        this.name = name;
    }
}
