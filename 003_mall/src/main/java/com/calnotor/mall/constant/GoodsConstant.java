/*
 * Groups the single-character and digit codes that goods records use for status, goods type,
 * management mode, cashier handover, costing method and tax type into nested interfaces, so code
 * compares against named constants instead of literals. Each nested interface is its own code set
 * and values repeat across sets ("1" is both NORMALGOODS and SIGNLE, for example), so a code only
 * has meaning together with the field it belongs to.
 */
package com.calnotor.mall.constant;

/**
 * Interface fields are implicitly public static final, so every String here is a compile-time
 * constant that can serve as a switch case and is inlined into the classes that use it; changing a
 * value means recompiling those classes.
 */
public interface GoodsConstant {
    /** 商品状态
     *
     */
    public interface GMFSTATUS
    {
        /**
         * C 暂停订货
         */
        String STOPBUY = "C";

        /**
         * A 自动淘汰
         */
        String AUTONSTOP = "A";

        /**
         * N 停止销售
         */
        String DIEOUT = "N";

        /**
         * S 手工停止
         */
        String HANDSTOP = "S";

        /**
         * Y 可正常销售
         */
        String NORMAL = "Y";

        /**
         * F 门店不存在
         */
        String CLOSESTORE = "F";
    }
    
    /** 商品类型
     *
     */
    public interface GBTYPE{
        /**
         * 1 普通商品
         */
        String NORMALGOODS = "1";
        
        /**
         * C 从商品
         */
        String SUBCODE = "C";
        
        /**
         * 6 虚拟母商品
         */
        String PARENTCODE = "6";
        
        /**
         * 7 服务商品
         */
        String SERVICEGOODS = "7";
        
        /**
         * T 销售专用商品
         */
        String SALECODE = "T";
    }
    
    /** 管理方式
     *
     */
    public interface GBMANAMODE{
        /**
         * 1 单品管理
         */
        String SIGNLE = "1";
        
        /**
         * 3 不按码管理
         */
        String NOSIGNLE = "3";
        
        /**
         * 4 按收银条码管理
         */
        String CASHKEY = "4";
    }
    
    /** 收银交接方式
     *
     */
    public interface GBJJFS{
        /**
         * 1 增值
         */
        String INCREASE = "1";
        
        /**
         * 3 扣减金额
         */
        String DEDUCTIONAMOUNT = "3";
        
        /**
         * 4 扣减扣率
         */
        String DEDUCTIONRATE = "4";
    }
    
    
    /** 计价方式
     *
     */
    public interface GBCOSTID{
        /**
         * 1 时序成本计价
         */
        String FIFO = "1";
        
        /**
         * 2 比率计价
         */
        String RATE = "2";
        
        /**
         * 3 定值计价
         */
        String VAL = "3";
    }
    
    /**
     * 计税方式
     */
    public interface GMFTAXTYPE {
        /**
         * 1 增值税
         */
        String VAT = "1";


        /**
         * 2 一般税
         */
        String GENERALTAX = "2";
    }
}
