/*
 * Replaces the generic audit for the bill stored in "gbstatushead". doBillAudit checks the stored
 * bill's status and fills in the auditor from the session when it is missing. It then calls
 * beforeBillAudit, writes the five audit fields by billno, calls afterBillAudit and logs the
 * action unless force is set. The update writes only the audit fields, not billstatus.
 */
package com.calnotor.mall.work.componet.goods;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.goods.GbstatusheadBean;
import com.calnotor.mall.work.service.goods.GbstatusService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 业务类：商行状态维护单
 */

@Component(value="mss.commodity.gbstatushead")
public class GbstatusServiceImpl extends MallBillCommonServiceImpl<GbstatusheadBean> implements GbstatusService {
	
	/**
	 * Status rules: Y is rejected, N and A pass, and W passes only when billsgno is "asyncaudit".
	 * For example, W with asyncaudit skips both throws, while X fails the A check and is reported
	 * as not pending.
	 */
	@SuppressWarnings("rawtypes")
	@Transactional(propagation = Propagation.REQUIRED)
    public Object doBillAudit(BillAbstractHeadBean bill, ServiceSession session, boolean force) throws Exception {

        // Status is judged from the stored bill returned here, not from the caller's copy.
        BillAbstractHeadBean oribill = checkBillStatus(bill);

        if ("Y".equalsIgnoreCase(oribill.getBillstatus())) {
            throw new ServiceException("10000", "[{0}]单据已审核,不能重复审核!", new Object[] { oribill.getBillno() });
        }
        if (!"N".equalsIgnoreCase(oribill.getBillstatus())) {
            if (("W".equalsIgnoreCase(oribill.getBillstatus()))&& (!"asyncaudit".equalsIgnoreCase(bill.getBillsgno())))
                throw new ServiceException("10000", "[{0}]单据已审核,不能重复审核!", new Object[] { oribill.getBillno() });

            if ((!"W".equalsIgnoreCase(oribill.getBillstatus()))
                    || (!"asyncaudit".equalsIgnoreCase(bill.getBillsgno()))) {
                if (!"A".equalsIgnoreCase(oribill.getBillstatus()))
                    throw new ServiceException("10000", "[{0}]单据不是待审核单据,不能审核!",
                            new Object[] { oribill.getBillno() });
            }
        }

        // Gives the hooks the stored module id.
        bill.setBillmoduleid(oribill.getBillmoduleid());
        bill.setBillstatus(null);

        // The auditor is taken from the session only when it is missing. With a null session the
        // fields stay as passed.
        if ((StringUtils.isEmpty(bill.getAuditor())) && (session != null)) {
            bill.setAuditor(session.getUser_code());
        }

        if ((StringUtils.isEmpty(bill.getAuditor_name())) && (session != null)) {
            // Builds names such as "[A01]Admin" from the user code and the user name.
            bill.setAuditor_name("[" + session.getUser_code() + "]" + session.getUser_name());
        }

        bill.setAuditdate(new Date());
        bill.setLastmodby(bill.getAuditor());
        bill.setLastmodby_name(bill.getAuditor_name());

        // The set returned by beforeBillAudit is ignored. An exception thrown there stops the
        // audit before any write.
        beforeBillAudit(bill);

    	FMybatisTemplate storage = null;
    	storage = (FMybatisTemplate)getStorageOperations();
    	Criteria criteria = null;
    	criteria = Criteria.where("billno").is(bill.getBillno());
    	Query query = new Query(criteria);
    	
    	Update uptdate = new Update();
    	uptdate.set("lastmodby", bill.getLastmodby());
    	uptdate.set("lastmodby_name", bill.getLastmodby_name());
    	uptdate.set("auditdate", bill.getAuditdate());
    	uptdate.set("auditor", bill.getAuditor());
    	uptdate.set("auditor_name", bill.getAuditor_name());
    	// Matches the rows by billno in the gbstatushead collection.
    	storage.update(query, uptdate, "gbstatushead");
        afterBillAudit(bill);

        // A forced audit writes no operation log entry.
        if (!force) {
            getOperlog().log(bill.getAuditor(), bill.getAuditor_name(), "审核", "", bill);
        }
        return null;
    }

}
