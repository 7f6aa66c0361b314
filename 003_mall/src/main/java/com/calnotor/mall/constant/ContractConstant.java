package com.calnotor.mall.constant;

import java.util.Arrays;
import java.util.List;

/**
 * Status and code values are plain strings compared against stored fields. Changing a value
 * changes which stored rows match, and CONTSTATUSS_OVER is built from CONTSTATUS, so it follows
 * any change there.
 */
public interface ContractConstant {
	/**
	 * 合同状态
	 *
	 */
	public interface CONTSTATUS {

		/**
		 * C 已完成
		 */
		String OVER = "C";

		/**
		 * B 已终止
		 */
		String EXIT = "B";

		/**
		 * D 已出口
		 */
		String OUT = "D";

		/**
		 * Q 已到期
		 */
		String EXP = "Q";
		
		/**
		 * S
		 */
		String SIGN = "S";
		
		
		/**
		 * Y 执行中
		 */
		String EFF = "Y";
		
		
		/**
		 * N 协议编制
		 */
		String STOP = "N";
	}
	
	
	/**
	 * 结束的合同状态，C 已完成,B 已终止
	 */
	public static final List<String> CONTSTATUSS_OVER = Arrays.asList(new String[] { CONTSTATUS.OVER, CONTSTATUS.EXIT });
	
	
	/**
	 * 合同条款
	 *
	 */
	public interface ZNJMODE {
		/**
		 * 1 全额征收
		 */
		String FULL = "1";
		
		/**
		 * 2 欠款日征收
		 */
		String DEBT = "2";
	}
	
	/**
	 * 账期单位
	 *
	 */
	public interface CYCUNIT {
		/**
		 * 1 天计
		 */
		String DAYP = "1";
		
		/**
		 * 2 期计
		 */
		String MONP = "2";
		
		/**
		 * 4 月计
		 */
		String MON = "4";
		
		/**
		 * 5 旬计
		 */
		String BET = "5";
	}
	
	
	/**
	 * 合同变更单据类型
	 *
	 */
	public interface BILLTYPE{
		/**
		 * 生成单据
		 */
		String NEW = "1";
		
		/**
		 * 补充协议
		 */
		String CHG = "44";
		
		/**
		 * 7 结束合同单
		 */
		String OVER = "7";
		
		/**
		 * 重命名合同单
		 */
		String RENAME = "3";
	}
}
