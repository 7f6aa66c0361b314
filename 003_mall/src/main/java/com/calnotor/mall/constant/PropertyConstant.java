package com.calnotor.mall.constant;

/**
 * EMSTATUS codes are single letters and are compared as stored strings.
 */
public interface PropertyConstant {
    /** 物业经营协议状态
     *
     */
    public interface EMSTATUS
    {

        /**
         * N 录单中
         */
        String NEW = "N";

        /**
         * Y 管理中
         */
        String USER = "Y";

        /**
         * F 手工取消
         */
        String CANCEL = "F";

        /**
         * C 已解除
         */
        String REMOVE = "C";
    }

}
