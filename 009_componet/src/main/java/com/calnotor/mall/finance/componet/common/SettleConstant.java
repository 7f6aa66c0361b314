package com.calnotor.mall.finance.componet.common;

/**
 * Every code is a String, so compare with equals, not ==. Values are short and case-sensitive, and
 * some look alike: SETTYPE.FIRST is "00", not "0", and OPTYPE.SUBMIT is spelled "SUMMIT". The same
 * letter can mean different things across groups; "N" is STOP in CONTSTATUS but NEW in BILLSTATUS.
 */
public interface SettleConstant {
	// 清算方式
	interface SETMODE{
		// 库存差异
		String QSCCC = "17";
		// 直采调改
		String QSZCBG = "18";
	}
	// 固定费用
	interface CODECHARGEDEF{
		// 联销结算
		String BALANCE = "7";
		// 销售退货
		String SALE_RTN = "11";
	}
	
	// 合同状态
	interface CONTSTATUS{
		// 完成
		String OVER = "C";
		// 退出
		String EXIT = "B";
		// 结束
		String OUT = "D";
		// 过期
		String EXP = "Q";
		// 签署
		String SIGN = "S";
		// 生效
		String EFF = "Y";
		// 停止
		String STOP = "N";
	}
	
	// 事务类型
	interface TRANSID{
		// 日记账
		String BILLNO = "J1";
		// 清算
		String SETTLE = "J2";
		// 扣补款
		String SSDK = "K1";
		// 收费(代收)
		String REC = "K2";
		// 抵款(预付)
		String DK = "K3";
		// 结算单暂存
		String STORE = "K4";
		// 退还预留
		String TKDK = "E1";
		// 预留退款(代付)
		String RTN = "E2";
		// 罚款
		String FINES = "E3";
		// 结算调整-线上后付清算
		String AFTERSETADJ = "L1";
		// 结算调整-线上先付清算
		String BEFORESETADJ = "L2";
		// 付款
		String PAY = "O1";
		// 已付款
		String PAID = "Q1";
		// 已付款抵扣
		String PAYDK = "Q2";
	}
	
	// 结算单状态
	interface BILLSTATUS{
		// 渠道审核
		String EFF = "X";
		// 新建
		String NEW = "N";
		// 审核
		String AUD = "Y";
		// 审批
		String APP = "A";
		// 提报
		String SUB = "S";
		// 生成凭证失败
		String GEN = "M";
		// 作废
		String CAN = "C";
		// 已完成
		String COMPLETED = "E";
	}
	
	// 管理方式
	interface MANATYPE{
		// 默认为联营管理
		String DEFAULT = "0";
	}
	
	// 结算类型
	interface SETTYPE{
		// 首次供货
		String FIRST = "00";
	}
	
	// 业态
	interface WMID{
		// 现代商超
		String JX = "1";
		// 传百代销
		String CBDX = "2";
		// 开联代销
		String KLDX = "3";
		// 联营
		String LY = "4";
		// 直联
		String ZL = "5";
	}
	
	// 操作类型
	interface OPTYPE{
		// 提交 
		String SUBMIT = "SUMMIT";
		// 审批
		String APPROVE = "APPROVE";
		// 取消
		String CANCEL = "CANCEL";
		// 删除
		String DEL = "DEL";
	}
}
