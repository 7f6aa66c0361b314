package com.calnotor.mall.constant;

/**
 * Constant names and stored values often differ. RULEID.MANAORG is "org", PROVINCE is "region" and
 * ASSETTYPE is "diversification", so data and queries use the value, not the name. WMID values
 * also do not follow declaration order.
 */
public interface SystemConstant {
    /** 单据状态
     *
     */
    public interface BILLSTATUS
    {

        /**
         * Y 审核
         */
        String AUD = "Y";
        /**
         * A 需审批
         */
        String APP = "A";
        /**
         * S 提交
         */
        String SUB = "S";
        /**
         * M 已生成
         */
        String GEN = "M";
        /**
         * C 取消
         */
        String CAN = "C";
        /**
         * E
         */
        String PAY = "E";
        /**
         * P 收货
         */
        String REC = "P";
        /**
         * accrued
         */
        String NOT = "#";
        /**
         * BILLSTATUS.PAY and COMPLETED both hold "E". A status check for one always matches the
         * other as well.
         */
        String EFF = "X";

        /**
         * E 完成
         */
        String COMPLETED = "E";

        
        /**
         * "N" is also the stored code for new bills here, so it must stay distinct from the other
         * BILLSTATUS values.
         */
        String NEW = "N";
    }

    /** 规则ID
     *
     */
    public interface RULEID
    {
        /**
         * 规则ID manaorg管理组织
         */
        String MANAORG = "org";

        /**
         * 规则ID manacat管理品类
         */
        String MANACAT = "manacat";

        /**
         * 规则ID manaframe
         */
        String MANAFRAME = "manaframe";
        
        /**
         * 规则ID 省市
         */
        String PROVINCE = "region";

        
        /**
         * 规则ID
         */
        String SUPPLIER = "sup";
        
        /**
         * 规则ID
         */
        String GOODS = "goods";
        
        /**
         * 规则ID propbrand
         */
        String PROPERTYBRAND = "propbrand";
        
        /**
         * 规则ID mbprop 扩展大字段表
         */
        String PROPERTY = "property";
        
        /**
         * 规则ID goodscat 商品分类
         */
        String GOODSCAT = "goodscat";
        
        /**
         * 规则ID propcat 物业品类
         */
        String PROPERTYCAT = "propcat";
        
        /**
         * 规则ID goismain 验货单
         */
        String INSPECT = "inspect";
        
        /**
         * BILLNO is the rule ID used to look up bill number generation by its value "billno".
         */
        String BILLNO = "billno";


        /**
         * 规则ID mballpay
         */
        String PAYMODE = "paymode";

        /**
         * 规则ID brand
         */
        String BRAND = "brand";

        /**
         * 规则ID SIGNATUECODE 物业签约代码
         */
        String SIGNATUECODE = "signcode";
        /**
         * 规则ID 物业合同号
         */
        String CONTNO = "contno";

        /**
         * 规则ID 铺位
         */
        String SHOP = "shop";
        /**
         * 规则ID 公司
         */
        String COMPANY = "company";

        /**
         * 规则ID 税目
         */
        String TAXCLASS = "taxclass";

        /**
         * 规则ID 物业收费项目号
         */
        String CHARGE = "charge";

        /**
         * 规则ID 多元化产品
         */
        String ASSETTYPE = "diversification";
        
        /**
         * 合同排序
         */
        String ORDER = "orderseq";
        /**
         * 定义编码类型 - 结算流水列表流水号
         */
        String SETTLESEQ = "settleseq";

        /**
         * 定义编码类型 - pseq
         */
        String RECEIVETMPSEQ = "pseq";
    }

    /** 消息主题
     *
     */
    public interface TOPIC
    {
        /**
         * 生效合同触发消息
         */
        String DECCONT = "DECCONT";

        /**
         * 生成铺位合同等RefreshProduct消息触发请求
         */
        String REFRESHMANAFRAME = "REFRESHMANAFRAME";
        
        /**
         * 生成铺位合同等GENORG消息触发请求
         */
        String GENORG = "GENORG";
        
        
        /**
         * 租赁平衡触发消息
         */
        String SHOPLIFTCYCLE = "SHOPLIFTCYCLE";
        /**
         * 码重命名触发消息
         */
        String RENAME = "RENAME";
    }

    /** MODFLAG
     *
     */
    public interface MODFLAG
    {

        /**
         * I 新增
         */
        String ADD = "I";
        
        /**
         * U 修改
         */
        String MODIFY = "U";
        
        /**
         * D 删除
         */
        String DELETE = "D";

        /**
         * M 生成
         */
        String GENRATE = "M";
    }

    /**
     * WMID
     *
     */
    public interface WMID
    {
        /**
         * 1 基础数据
         */
        String JX = "1";
        /**
         * 2 采购
         */
        String CBDX = "2";
        /**
         * 4 物资物业
         */
        String LY = "4";

        /**
         * 3 供应链
         */
        String KLDX = "3";
        /**
         * 5 总部
         */
        String ZL = "5";
    }
}
