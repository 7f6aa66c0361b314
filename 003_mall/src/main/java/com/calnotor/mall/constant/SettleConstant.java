package com.calnotor.mall.constant;

/**
 * SETMODE and SETTYPE share the description 结算类型 but hold unrelated code sets ("17"/"18" and
 * "00"), so never test one field against the other's constants. TRANSID codes are a letter plus a
 * digit, and each branch value must stay unique.
 */
public interface SettleConstant {

	/**
	 * 超扣方式
	 *
	 */
	public interface CREDITCHARGETYPE{
		/**
		 * 1 单收
		 */
		String SINGLE = "1";
		
		/**
		 * 2 合收
		 */
		String TOTAL = "2";
	}
	
	
	/**
	 * 筛选方式
	 *
	 */
	public interface SQMODE{
		/**
		 * '0' 每天
		 */
		String EVERYTIME = "0";
		
		/**
		 * '1' 每月
		 */
		String ONETIME = "1";
		
		/**
		 * '2' 每年
		 */
		String EVERYYEAR = "2";
		
		/**
		 * '3' 每年指定日期
		 */
		String EVERYYEARSPECDATE = "3";
	}
	
	/**
	 * bganame 保底类型、联营扣率类型
	 *
	 */
	public interface BGTYPE{
		/**
		 * '1' 无保底
		 */
		String NONE = "1";
		
		/**
		 * '2' 租金保底
		 */
		String RENT = "2";
	}
	
	/**
	 * 租金保底 计算方式
	 *
	 */
	public interface BGRENTTYPE{
		/**
		 * '1' 按租赁区间计算
		 */
		String TIMECALC = "1";
		
		/**
		 * '2' 按营业保底期间内计算
		 */
		String TIMERANGE = "2";
	}
	
	/**
	 * 创收扣率计算方式
	 *
	 */
	public interface CETYPE{
		/**
		 * '1' 全率
		 */
		String FULL = "1";
		
		/**
		 * '2' 差率
		 */
		String DIFF = "2";
	}
	
	
	/**
	 * 结算类型
	 *
	 */
	public interface SETMODE{
		/**
		 * '17' 超对撞成本
		 */
		String QSCCC = "17";
		
		/**
		 * '18' 租赁保底
		 */
		String QSZCBG = "18";
	}
	
	
	
	
	/**
	 * 结算流程跟踪的转账分支
	 *
	 */
	public interface TRANSID{
		/**
		 * 单据转账分支
		 */
		String BILLNO = "J1";
		
		/**
		 * 结算转账分支
		 */
		String SETTLE = "J2";
		
		/**
		 * 扣点转账分支
		 */
		String SSDK = "K1";
		
		/**
		 * 入账(结算确认)收入的转账分支
		 */
		String REC = "K2";
		
		/**
		 * 自动抵库转账分支
		 */
		String DK = "K3";
		
		/**
		 * 所有因为租金等情况而造成的入账扣除扣率后的租金转账分支
		 */
		String STORE = "K4";
		
		/**
		 * 退货扣点转账分支
		 */
		String TKDK = "E1";
		
		/**
		 * 收入退货转账分支
		 */
		String RTN = "E2";
		
		/**
		 * 押金超扣罚款分支
		 */
		String FINES = "E3";
		
		/**
		 * 正式调整收入后的转账分支
		 */
		String AFTERSETADJ  = "L1";
		
		/**
		 * 正式调整收入前的转账分支
		 */
		String BEFORESETADJ  = "L2";
		
		/**
		 * 付款通知单转账分支
		 */
		String PAYBILL = "O1";
		
		/**
		 * 付款按结算额转账分支
		 */
		String PAYSETTLE = "O2";
		
		/**
		 * 付款通知单转账分支
		 */
		String PAID = "Q1";
		
		/**
		 * 付款按结算额转账分支
		 */
		String PAYDK = "Q2";
	}
	
	
	/**
	 * 结算类型
	 *
	 */
	public interface SETTYPE{
		/**
		 * '00' 常规
		 */
		String FIRST = "00";


	}
	
	
	/**
	 * 联营模式
	 *
	 */
	public interface MANATYPE{
		/**
		 * '0' 代销
		 */
		String DEFAULT = "0";

	}
	
	
	/**
	 * 扣款费用类型
	 *
	 */
	public interface CODECHARGEDEF{
		/**
		 * 1 固定/卖点
		 */
		String FIXED = "1";
		
		/**
		 * 3 租金
		 */
		String RENT = "3";
		
		/**
		 * 7 期末平衡额
		 */
		String BALANCE = "7";
		
		/**
		 * 8 (租赁平衡)租金利润分成
		 */
		String RENT_PROFIT = "8";
		
		
		/**
		 * 11 退货扣费类
		 */
		String SALE_RTN = "11";
		
		/**
		 * 14 积分分摊
		 */
		String POINTSHARE = "14";
		
		/**
		 * 15 优惠券分摊
		 */
		String COUPONSHARE = "15";
		
		
		/**
		 * 21 联营折扣分摊
		 */
		String DISCOUNTSHARE = "21";
	}
	
	
	/**
	 * SUBMIT holds the text "SUMMIT", not "SUBMIT". Compare operation types against this constant
	 * rather than a literal, or submit requests will not match.
	 */
	public interface OPTYPE{
		/**
		 * SUBMIT 单据提交
		 */
		String SUBMIT = "SUMMIT";
		
		/**
		 * APPROVE 单据审批
		 */
		String APPROVE = "APPROVE";
		
		/**
		 * CANCEL	单据重置
		 */
		String CANCEL = "CANCEL";
		
		/**
		 * DEL	单据删除
		 */
		String DEL = "DEL";
	}
	
}
