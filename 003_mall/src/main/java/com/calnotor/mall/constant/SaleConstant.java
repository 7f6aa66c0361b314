/*
 * Holds sale-related code sets for invoice status, discount formula, accounting type and sale
 * type, plus SALETYPE_NOTSALE, a list of the sale-type codes other than a plain sale. As in the
 * other constant interfaces, a code is only unique within its own nested interface.
 */
package com.calnotor.mall.constant;

import java.util.Arrays;
import java.util.List;

/**
 * SALETYPE_NOTSALE is built with Arrays.asList, so it has a fixed size and add or remove throw
 * UnsupportedOperationException; contains("1") is false, while contains("2"), contains("4") and
 * contains("5") are true.
 */
public interface SaleConstant {
    /** 凭证类型
     *
     */
    public interface INVSTATUS
    {
        /**
         * N 新订单
         */
        String NEWORDER = "N";

        /**
         * Y 已处理
         */
        String PROCESSED = "Y";

        /**
         * P 处理中
         */
        String PROCESSING = "P";

    }


    /** 折扣公式类型
     *
     */
    public interface ZKFDMODE
    {
        /**
         * 1 扣金额 进价定值
         */
        String FixedPurchasePrice = "1";

        /**
         * 3 扣率 售价联动
         */
        String SalePriceMode = "3";

        /**
         * 4 扣率 进价联动
         */
        String PurchasePriceMode = "4";

        /**
         * 5 扣金额 进价联动
         */
        String FixedAmountMode = "5";

        /**
         * 7 扣款基于合同优先顺序第一项条款扣率
         */
        String BasedOnContract = "7";

    }

    /** 核算方式
     *
     */
    public interface ACCOUTINGTYPE
    {
        /**
         * 1 负进价计算
         */
        String NegativeCost = "1";

        /**
         * 2 供货商扣款计算
         */
        String SupplierCharge = "2";
    }


    /**
     * 销售类型
     */
    public interface SALETYPE {
        /**
         * 1 销售
         */
        String SALE = "1";

        /**
         * 2 销售取消
         */
        String SALECANCEL = "2";

        /**
         * 4 退货
         */
        String RETURN = "4";

        /**
         * 5 退货取消
         */
        String RTNCANCEL = "5";
    }


    /**
     * 不允许销售的类型
     */
    public static final List<String> SALETYPE_NOTSALE = Arrays.asList(new String[] {
            /**
             * 2 销售取消
             */
            SALETYPE.SALECANCEL,

            /**
             * 4 退货
             */
            SALETYPE.RETURN,

            /**
             * 5 退货取消
             */
            SALETYPE.RTNCANCEL});

}
