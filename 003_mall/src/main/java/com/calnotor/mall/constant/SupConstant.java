package com.calnotor.mall.constant;

/**
 * 供应商相关常量表
 *
 */
public interface SupConstant {
	public interface SBTYPE{
		/**
		 * 1 新商
		 */
		String NEW = "1";
		
		/**
		 * 2 续约
		 */
		String RECORD = "2";
		
		/**
		 * 3 变更签订目的
		 */
		String PURPOSE = "3";
	}
	
	/**
	 * SBSTATUS mixes letter and digit codes, such as "Y" and "2", so compare them only as strings.
	 */
	public interface SBSTATUS{
		/**
		 * N 客户建档
		 */
		String NEW = "N";
		
		
		/**
		 * Y 正常状态/正常供货
		 */
		String NOR = "Y";
		
		/**
		 * M 生效状态、已签约/合同执行中
		 */
		String EFF = "M";
		
		/**
		 * D 淘汰
		 */
		String ELIMINATE = "D";
		
		/**
		 * 2 暂停订货
		 */
		String STOPORDER = "2";
		
		/**
		 * 3 暂停付款
		 */
		String STOPPAY = "3";
		
		/**
		 * 4 暂停所有供货类型
		 */
		String STOPALL = "4";
	}
}
