package com.calnenex.Property.untils;

public class MenuConstants {

    /**
     * These fields are package-private instance fields, not static constants. HOMEPAGE holds the
     * same value as XGJL.
     */
    String HOMEPAGE="221030514054033695";
    String XGJL="221030514054033695";//巡更
    String LFRY="221030611374674748";//来访
    String FCGL="221030611382024218";//房产
    String YZGL="221030611384952958";//业主
    String BXJL="221030611514539451";//报修
    String TSJY="221030611551177355";//投诉
    String JTCB="221030611554613563";//集团抄表
    String PBGL="221030611595076287";//排班管理
    String CLSX="221030514060380761";//处理事项
}
