package com.calnotor.mall.constant;

/**
 * 铺位相关常量表
 *
 */
public interface ShopConstant {
	
	/**
	 * SQSTATUS codes are single letters. "N" means not yet submitted, "C" means verified.
	 */
	public interface SQSTATUS{
		/**
		 * N 未提交
		 */
		String UNSUBMITTED = "N";
		
		/**
		 * C 复核
		 */
		String VERIFIED = "C";
	}
	
	/**
	 * SPCFHB 合单、拆单出租标记
	 *
	 */
	public interface SPCFHB{
		/**
		 * 0 正常
		 */
		String NORMAL = "0";
		
		/**
		 * 1 拆单
		 */
		String SPLIT = "1";
		
		/**
		 * 2 合单
		 */
		String MERGE = "2";
	}
	
	/**
	 * SPSOURCE 铺位来源
	 *
	 */
	public interface SPSOURCE{
		/**
		 * 0 原始录入
		 */
		String NORMAL = "0";
		
		/**
		 * 1 拆分
		 */
		String SPLIT = "1";
		
		/**
		 * 2 合并
		 */
		String MERGE = "2";
	}
	
	/**
	 * SPSTATUS 铺位状态
	 */
	public interface SPSTATUS{
		/**
		 * N 录单中
		 */
		String INPUT = "N";
		
		/**
		 * Y 出租中
		 */
		String RENT = "Y";
		
		/**
		 * E 待租
		 */
		String FORRENT = "E";
		
		/**
		 * C 取消/脱值
		 */
		String CANCEL = "C";
		
		/**
		 * Z 停用
		 */
		String STOP = "Z";
	}
	
	/**
	 * Asset types are two-digit, zero-padded strings. "02" is not equal to "2", so keep the
	 * leading zero when building or comparing values.
	 */
	public interface ASSETTYPE{
		
		/**
		 * 02 铺位
		 */
		String SHOP = "02";
		
		/**
		 * 03 固定资产
		 */
		String ASSET = "03";
		
		/**
		 * 04 辅助单元
		 */
		String UNIT = "04";
	}
}
