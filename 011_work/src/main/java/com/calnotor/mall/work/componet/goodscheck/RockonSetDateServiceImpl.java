/*
 * Stock set-date bill operations: getSeq reads the next value of the dbusrmkt.seq_bcdseq sequence,
 * getPhKey returns cnt ids from UniqueID, and createData and finshData run the mapped statements
 * createstocksetdate and fisnshstocksetdate. Each method first answers a null session with failure
 * 50001 and a null parameter object with 50003. The three database methods take storage from
 * getStorageOperations and destroy it in finally. Any exception is turned into a ServiceException
 * with code 10000 whose message is cut to the first line after "java.sql.SQLException:" when that
 * marker is present.
 */
package com.calnotor.mall.work.componet.goodscheck;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goodscheck.BcheckDateBean;
import com.calnotor.mall.work.service.stock.RockonSetDateService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.stock.rockonsetdate")
public class RockonSetDateServiceImpl extends BillCommonServiceImpl<BcheckDateBean> implements RockonSetDateService {

	public ServiceResponse getSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try {
			if (session == null) {
				return ServiceResponse.buildFailure(session, "50001");
			}
			if (StringUtils.isEmpty(jsonparam)) {
				return ServiceResponse.buildFailure(session, "50003");
			}
			storage = (FMybatisTemplate) this.getStorageOperations();
			// The raw SQL is passed as the value parameter of the generic mybatis.sql.select
			// statement, and nextval is aliased val in the returned row.
			String sql = "SELECT dbusrmkt.seq_bcdseq.nextval val FROM dual";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("value", sql);
			Map<String, Object> map_val = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map);
			// The returned row itself becomes the success payload, with code "ok" added next to
			// the sequence value.
			map_val.put("code", "ok");
			return ServiceResponse.buildSuccess(map_val);
		} catch (Exception e) {
			// Example: the message "x java.sql.SQLException: reason\nmore" becomes " reason", so
			// the text between the marker and the next newline is kept with its leading space; a
			// message without the marker is kept whole.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000", msg, new Object[] {});
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	public ServiceResponse getPhKey(ServiceSession session, JSONObject jsonparam) throws Exception {

		try {
			if (session == null) {
				return ServiceResponse.buildFailure(session, "50001");
			}
			if (StringUtils.isEmpty(jsonparam)) {
				return ServiceResponse.buildFailure(session, "50003");
			}

			// cnt must be present and numeric; otherwise toString or parseInt throws an exception
			// that is not a ServiceException, so it escapes the method instead of becoming a
			// failure response.
			List<Long> uid = UniqueID.getUniqueIDArray(Integer.parseInt(jsonparam.get("cnt").toString()));
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("cnt", uid);
			return ServiceResponse.buildSuccess(map);

		} catch (ServiceException ex) {
			// Only a ServiceException is logged and mapped to a failure response that carries its
			// code, message and arguments.
			getLogger().error(ex.getMessage(), ex);
			return ServiceResponse.buildFailure(session, ex.getErrorCode(), ex.getMessage(), ex.getErrorArgs());
		}

	}

	public ServiceResponse createData(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try {
			if (session == null) {
				return ServiceResponse.buildFailure(session, "50001");
			}
			if (StringUtils.isEmpty(jsonparam)) {
				return ServiceResponse.buildFailure(session, "50003");
			}
			storage = (FMybatisTemplate) this.getStorageOperations();
			SqlSessionTemplate sqlsession= storage.getSqlSessionTemplate();

			Map<String, Object> map = new HashMap<String, Object>();
			// Only seq is passed, and the same map given to the statement is returned as the
			// payload.
			map.put("seq", jsonparam.getString("seq"));

			// The statement runs through selectOne and its result is discarded; the method only
			// depends on whether the call throws.
			sqlsession.selectOne("createstocksetdate", map);

			return ServiceResponse.buildSuccess(map);
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000", msg, new Object[] {});
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}

	}

	public ServiceResponse finshData(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try {
			if (session == null) {
				return ServiceResponse.buildFailure(session, "50001");
			}
			if (StringUtils.isEmpty(jsonparam)) {
				return ServiceResponse.buildFailure(session, "50003");
			}
			storage = (FMybatisTemplate) this.getStorageOperations();
			SqlSessionTemplate sqlsession= storage.getSqlSessionTemplate();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("seq", jsonparam.getString("seq"));
			// fastjson getDate converts the incoming value to a Date, and seq, date and person are
			// all passed to fisnshstocksetdate.
			map.put("date", jsonparam.getDate("date"));
			map.put("person", jsonparam.getString("person"));

			sqlsession.selectOne("fisnshstocksetdate", map);

			return ServiceResponse.buildSuccess(map);
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000", msg, new Object[] {});
		} finally {
			if (storage != null) {
				// The template is destroyed even when the validation checks return early after it
				// was obtained, or when the statement throws.
				storage.destroy();
			}
		}
	}

}
