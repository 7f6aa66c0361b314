package com.calnotor.mall.work.common;

/**
 * 常量接口定义
 */
public interface MallConstant {

    /**
     * 赠送券状态
     */
    interface SQSTATUS {
        /**
         * Codes are compared as strings, and each group is its own code space: the same letter,
         * such as "N", means different things in different groups.
         */
        String VERIFIED = "C";     //已验证
        String UNSUBMITTED = "N";    //未验证
    }

    /**
     * 赠送券编号级别
     */
    interface GMFSTATUS {
        String NORMAL = "Y";    //正常
        String HANDSTOP = "S";    //手工停用
        String AUTONSTOP = "A";    //自动停用
        String DIEOUT = "N";    //已作废
    }

    /**
     * 赠送券编号级别
     */
    interface NSTA {
        /**
         * These face-value codes are four-character strings, not numbers, so compare them with
         * equals.
         */
        String VALID = "2021";    //有效面值
        String INVALID = "2022";    //无效面值
    }

    /**
     * 根据编号累计金额获得赠券是否需要更新字段
     */
    interface GBFLAG {
        String VALID = "Y";    //需要
        String INVALID = "N";    //不需要
    }

    /**
     * 循环周期级别
     */
    interface CYCUNIT {
        /**
         * No constant in this group uses "3", so match on these constants rather than on a numeric
         * range.
         */
        String DAYP = "1";    //日级别
        String MONP = "2";    //月级别
        String MON = "4";    //次月24日
        String BET = "5";    //跨月24日
    }

    /**
     * 单据类型
     */
    interface BILLTYPE {
        String NEW = "1";    //新增单据
        String CHG = "44";    //变更单据
        String OVER = "7";    //终止单据
        String RENAME = "3";   //改名单据
        String SHOPZ = "9";   //转让单据
    }

    /**
     * 联盟商家
     */
    interface WMID {
        String JX = "1";
        String CBDX = "2";
        String KLDX = "3";
        String LY = "4";
        String ZL = "5";  //自营购物卡
    }

    /**
     * 商品子集状态
     */
    interface SBSTATUS {
        String EFF = "M";  //生效
        String NEW = "N";  //失效
        String NOR = "Y";  //正常
    }

    /**
     *   单据状态
     */
    interface BILLSTATUS {
        /**
         * Each code carries two meanings, as its comment shows, so the letter alone does not tell
         * which one applies.
         */
        String EFF = "X";  //生效 终止
        String NEW = "N";  //初始 禁用
        String AUD = "Y";  //复核 启用
        String APP = "A";  //审批
        String SUB = "S";  //提交
        String GEN = "M";  //生成
        String CAN = "C";  //取消
    }

    /**
     *   编码规则
     */
    interface RULEID {
        String MANAORG="org";// 管理组织
        String MANACAT="manacat";// 管理品类
        String MANAFRAME="manaframe";// 管理台
        String PROVINCE="region";// 行政区
        String SUPPLIER="sup";//供应商
        String GOODS="goods";//商品
        String PROPERTYBRAND="propbrand";//商品品牌
        String PROPERTY="property";// 属性
        String GOODSCAT="goodscat";//商品品类
        String PROPERTYCAT="propcat";//属性品类
        String INSPECT="inspect";//查询检验
        String BILLNO="billno";//单号
        String CONTNO="contno";//合同号
        String PAYMODE="paymode";//付款方式
        String BRAND="brand";//营销品牌
        String SIGNATUECODE="signcode";//落款主体代码
        String SHOP="shop";//门店
        /**
         * CompanyServiceImpl passes this rule ID to genRuleCode to build new company keys, so
         * changing the string changes which coding rule is used.
         */
        String COMPANY="company";//法务公司
        String TAXCLASS="taxclass";//税务分类
    }

    /**
     *   合同状态
     */
    interface CONTSTATUS {
        String OVER="C"; // 合同状态已结束
        String EXIT="B"; // 合同状态已退场
        String OUT="D"; // 合同状态已被超期替代
        String EXP="Q"; // 合同状态已过期
        String SIGN="S"; // 合同状态已签收
        String EFF="Y"; // 合同状态已生效
        String STOP="N"; // 合同状态已终止
    }

    /**
     *   消息常量
     */
    interface TOPIC {
        /**
         * Each topic string equals its constant name, and senders and listeners must use the same
         * string.
         */
        String DECCONT="DECCONT"; // 合同状态判断
        String REFRESHMANAFRAME="REFRESHMANAFRAME"; // 刷新管理台缓存
        String GENORG="GENORG"; // 中台共享法务组织
        String SHOPLIFTCYCLE="SHOPLIFTCYCLE"; // 手动调用ESB营运接口顺延合同计费周期
    }

    /**
     *   SPCF HB状态 合并，拆分标志
     */
    interface SPCFHB {
        /**
         * SPSOURCE below uses the same three codes with the same meanings, so a value from one
         * group reads the same in the other.
         */
        String NORMAL="0"; // 正常生成
        String SPLIT="1"; // 拆分
        String MERGE="2"; // 合并
    }

    /**
     *   SPCF 有效标志
     */
    interface SPFLAG {
        String VALID="Y"; // 有效
        String INVALID="N"; // 无效
    }

    /**
     *   SPCF 编号状态
     */
    interface SPSTATUS {
        String CANCEL="C"; // 作废
        String FORRENT="E"; // 待租
        String INPUT="N"; // 新编号录入
        String RENT="Y"; // 出租
        String STOP="Z"; // 停用
    }

    /**
     *   SPCF 创建来源
     */
    interface SPSOURCE {
        String NORMAL="0"; // 正常生成
        String SPLIT="1"; // 拆分
        String MERGE="2"; // 合并
    }
}
