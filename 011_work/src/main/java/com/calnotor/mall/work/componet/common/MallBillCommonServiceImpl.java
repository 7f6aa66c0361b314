/*
 * Adds stored-procedure checks to the bill lifecycle hooks of BillCommonServiceImpl for any bill
 * head type. Before audit, cancel and void, each hook first runs the inherited hook. It then takes
 * an FMybatisTemplate, calls a mapped statement with the bill number, the module id and the last
 * modifier, and releases the template in finally. A failing statement stops the operation with
 * ServiceException code "10000" carrying a shortened database message. Each hook returns null
 * instead of a set.
 */
package com.calnotor.mall.work.componet.common;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class MallBillCommonServiceImpl<T extends BillAbstractHeadBean> extends BillCommonServiceImpl<T> {

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
        // The inherited checks run outside the try, so their exceptions propagate unchanged
        // instead of being rewrapped as code 10000.
        super.beforeBillAudit(bill);

        FMybatisTemplate fso = null;
        try {
            fso = getStorageOperations(FMybatisTemplate.class);
            Map<String, String> map = new HashMap<String, String>();
            map.put("billno", bill.getBillno());
            map.put("moduleid", bill.getBillmoduleid());
            map.put("personid", bill.getLastmodby());

            // Only the procedure's side effects and errors matter here; the selected value is
            // discarded.
            fso.getSqlSessionTemplate().selectOne("prc_checkSheet", map);
        } catch (Exception e) {
            // keep only the first line of the SQL error text
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // A message such as "...java.sql.SQLException: bill locked\n\tat ..." becomes " bill
            // locked", with the leading space kept. Without the marker, the whole message,
            // newlines included, is reported. The marker is treated as a regex, so its dots match
            // any character.
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            if (fso != null) {
                // The template is released on success and on failure alike. fso stays null if
                // getStorageOperations itself threw, and then nothing is destroyed.
                fso.destroy();
            }
        }
        return null;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    protected Set<String> beforeBillCancel(BillAbstractHeadBean bill) throws Exception {
        super.beforeBillCancel(bill);

        FMybatisTemplate fso = null;
        try {
            fso = getStorageOperations(FMybatisTemplate.class);
            Map<String, String> map = new HashMap<String, String>();
            map.put("billno", bill.getBillno());
            map.put("moduleid", bill.getBillmoduleid());
            map.put("personid", bill.getLastmodby());

            // Cancel runs prc_billcancel with the same three parameters and the same error
            // trimming as audit.
            fso.getSqlSessionTemplate().selectOne("prc_billcancel", map);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);

        } finally {
            if (fso != null) {
                fso.destroy();
            }
        }
        return null;
    }

    /**
     * Voiding repeats the cancel steps: it calls the inherited cancel hook and the same
     * prc_billcancel procedure, so a void is checked exactly as a cancel is.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    protected Set<String> beforeBillVoid(BillAbstractHeadBean bill) throws Exception {
        super.beforeBillCancel(bill);

        FMybatisTemplate fso = null;
        try {
            fso = getStorageOperations(FMybatisTemplate.class);
            Map<String, String> map = new HashMap<String, String>();
            map.put("billno", bill.getBillno());
            map.put("moduleid", bill.getBillmoduleid());
            map.put("personid", bill.getLastmodby());

            fso.getSqlSessionTemplate().selectOne("prc_billcancel", map);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);

        } finally {
            if (fso != null) {
                fso.destroy();
            }
        }
        return null;
    }

}
