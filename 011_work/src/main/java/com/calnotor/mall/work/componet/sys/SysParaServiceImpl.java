/*
 * Reads and updates system parameters kept in global storage, registered as the component
 * mall.work.syspara. getSysPara opens its own global storage handle on each call and queries by
 * ent_id and spid. uptsysdate uses it to fetch the SYSDATE parameter, rewrites that value with a
 * new date and saves it in a separate transaction.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.entity.mallsys.SysParaBean;
import com.calnotor.mall.work.service.sys.SysParaService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.omd.storage.FStorageOperations;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component("mall.work.syspara")
public class SysParaServiceImpl extends BasicComponentService<SysParaBean> implements SysParaService {

    /**
     * Reads the first parameter matching ent_id and spid from global storage. Any exception is
     * rethrown, and the storage handle is destroyed on every path.
     */
    @Override
    public SysParaBean getSysPara(long ent_id, String vkey) {
        FStorageOperations storage = null;
        try  {
            storage = getStorageOperations("GlobalStorageOperation");

            Criteria criteria = Criteria.where("ent_id").is(ent_id).and("spid").is(vkey);
            Query query  = new Query(criteria);
            // limit 1 keeps the read to a single row if the pair is duplicated.
            query.limit(1);
            return storage.selectOne(query, SysParaBean.class);
        } catch (Exception e) {
            // Checked exceptions from storage are wrapped, so the method can keep a signature with
            // no throws clause.
            throw new RuntimeException(e);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }




    /**
     * 更新ERP日期
     * @param ent_id
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void uptsysdate(long ent_id,Date newerpdate) throws Exception{

        // Points the inherited updateBean at global storage. getSysPara does not depend on this
        // setting because it opens its own handle.
        setStorageOperation_other("GlobalStorageOperation");
        SysParaBean syspara=getSysPara(ent_id,"SYSDATE");
        // The date is stored as text in year-month-day order, joined by hyphens, with two-digit
        // month and day.
        syspara.setSpvalue(new SimpleDateFormat("yyyy-MM-dd").format(newerpdate));
        this.updateBean(syspara,null);

    }


}
