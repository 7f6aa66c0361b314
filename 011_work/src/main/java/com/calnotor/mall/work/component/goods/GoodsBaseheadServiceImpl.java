/*
 * Approves lease barcode application bills by turning each detail line into goods records, builds
 * goods names from a per-market naming rule, and prepares and checks Excel imports of detail
 * lines. On audit, a bill of type LEASEGBAPPLY goes through doLeaseGbApprove. For each detail it
 * requires a matching goods maintenance configuration and a contract, then inserts GoodsBaseBean,
 * GoodsMframeBean and ContGoodsBean, plus ContGoodsKlBean when the detail's discount dates fall
 * inside the contract's dates, and writes the chosen gbid and gbbarcode back onto the detail. For
 * imports, beforeExcelImport clears the bill's details and returns the map built by initImport;
 * excelpublishEvent then runs six translators per row that read that map by its keys and mark
 * failing rows with errcode -1 and errmsg.
 */
package com.calnotor.mall.work.component.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeBrandBean;
import com.calnotor.mall.entity.mallpub.ContGoodsBean;
import com.calnotor.mall.entity.mallpub.ContGoodsKlBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContManaframeBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseDetBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseHeadBean;
import com.calnotor.mall.entity.mallpub.GoodsManaParaBean;
import com.calnotor.mall.entity.mallpub.GoodsMframeBean;
import com.calnotor.mall.entity.mallpub.GoodscatBean;
import com.calnotor.mall.entity.mallpub.ManaCatBean;
import com.calnotor.mall.entity.mallpub.ManaParaBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.entity.mallpub.SupplierBaseBean;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.mall.work.service.goods.GoodsBaseheadService;
import com.calnotor.mall.work.service.manapara.ManaParaService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.component.excel.ExcelImpData;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.MessageUtils;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.lmax.disruptor.EventTranslatorTwoArg;
import com.lmax.disruptor.RingBuffer;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

/**
 * Bill service for GoodsBaseHeadBean; getStorageOperations, doSearch, doSearchOne, updateBeanKeys
 * and getParamWithCheck used below are inherited from BillCommonServiceImpl.
 */
public class GoodsBaseheadServiceImpl extends BillCommonServiceImpl<GoodsBaseHeadBean> implements GoodsBaseheadService {

	@Autowired
	ManaParaService manaparaservice;
	@Autowired
	GoodsBaseService goodsBaseService;

	/**
	 * Contract statuses accepted by the contract lookups in checkMuidSbidSpid and initImport, sent
	 * as a $in filter; "S" is the draft status that doLeaseGbApprove copies into the goods status.
	 */
	private final List<String> CONTSTATUS_SE = Arrays.asList("S", "Y");
	/**
	 * Supplier statuses accepted by the supplier query in initImport, sent as a $in filter.
	 */
	private final List<String> SBSTATUS_NSSS = Arrays.asList("Y", "2", "3", "4");
	/**
	 * Asset types accepted by the shop query in initImport, sent as a $in filter.
	 */
	private final List<String> ASSETTYPE_SA = Arrays.asList("02", "03");
	/**
	 * Bill type codes that bizBillAudit acts on.
	 */
	interface BILLTYPE{
		String LEASEGBAPPLY="167"; //云贸条码申请单
	}
	/**
	 * Audit hook. Only bills whose billtype equals LEASEGBAPPLY create goods records; any other
	 * type passes through with no side effects. It always returns null, and an exception from
	 * doLeaseGbApprove propagates and fails the audit.
	 */
	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		GoodsBaseHeadBean goodsBaseHead = (GoodsBaseHeadBean)bill;
		//判断是不是租赁云贸条码申请单
		if(BILLTYPE.LEASEGBAPPLY.equals(goodsBaseHead.getBilltype()))
			doLeaseGbApprove(goodsBaseHead,session);
		return null;
	}


	/**
	 * 生成租赁商品档案
	 * @param goodsBaseHead
	 * @param session
	 * @throws Exception
	 */
	private void doLeaseGbApprove(GoodsBaseHeadBean goodsBaseHead, ServiceSession session) throws Exception {
		//判断每一个明细 根据maintype+managemode+wmid+jjfs 是否能确定到商品搭配规则 若不能抛异常 提示应商品单号
		//在根据muid+sbid+spid 去ContMainBean 获取条款 若没有 抛异常提示 应该先签订条款 不然无法对应折扣费率
		for (GoodsBaseDetBean goodsBaseDet : goodsBaseHead.getGoodsbasedet()) {
			// The configuration must match the detail's type, management mode, wmid, jjfs, isyj
			// and cost id. An empty result aborts the whole audit with a message naming the
			// detail's gbid, even for details that were already processed earlier in the loop.
			List<GoodsManaParaBean> goodsManaParaList = getGoodsManaParaByDet(goodsBaseDet,session.getEnt_id());
			if (StringUtils.isEmpty(goodsManaParaList) || goodsManaParaList.size()==0)
				throw new ServiceException("50000", MessageUtils.getString("mall.work.goodsbasehead.nogoodsmanapara", new String[]{goodsBaseDet.getGbid()}));
			// The contract must match contno, muid, sbid and the detail's spid, with wmid "5" and
			// status S or Y. Only the first match is used below, for the goods status and the
			// validity and discount dates.
			List<ContMainBean> contMainList = checkMuidSbidSpid(session, goodsBaseDet);
			if (StringUtils.isEmpty(contMainList) || contMainList.size()==0){
				throw new ServiceException("50000", MessageUtils.getString("mall.work.goodsbasehead.sbidnocontmain", new String[]{goodsBaseDet.getSbid_name()}));
			}
			/**1、生成商品档案GoodsBase 
				2、生成租赁商品档案GoodsMframe
				3、生成条款商品档案ContGoods
				4、若明细折扣日期在条款日期范围内生成合同折扣ContGoodsKl
			 */
			GoodsBaseBean goodsBase = copyFromBill(goodsBaseDet, goodsBaseHead);
			// copyFromBill has already settled the gbid, either the detail's own (checked as
			// unused) or a newly generated one. It is copied back here because the later copy
			// methods read gbid from the detail, and updateBeanKeys saves it at the end of the
			// loop.
			if(StringUtils.isEmpty(goodsBaseDet.getGbid()))
				goodsBaseDet.setGbid(goodsBase.getGbid());
			// A detail with no barcode takes the gbid as its barcode, the same fallback
			// copyFromBill applied to goodsBase.
			if(StringUtils.isEmpty(goodsBaseDet.getGbbarcode()))
				goodsBaseDet.setGbbarcode(goodsBase.getGbid());
			//若果条款状态为暂存，商品为暂存状态，否则为启用
			if("S".equals(contMainList.get(0).getContstatus()))
				goodsBase.setGbstatus("N");
			// The goods validity window comes from the first matching contract's effective and
			// lapse dates, not from the detail's own sdate and edate.
			goodsBase.setContno(goodsBaseDet.getContno()); //  合同号
			goodsBase.setMuid(goodsBaseDet.getMuid());
			goodsBase.setGbsdate(contMainList.get(0).getCmeffdate());  //  条款生效日期
			goodsBase.setGbedate(contMainList.get(0).getCmlapdate());  //  条款失效日期
			goodsBase.setGbkl(goodsBaseDet.getGmpkl()); //	扣率
			goodsBase.setGbmemo("通过租赁商品申请单生成");
			getStorageOperations().insert(goodsBase);
			//租赁商品档案
			GoodsMframeBean goodsMframe = copyGoodsMframeFromBill(goodsBaseDet, goodsBaseHead);
			// The detail's price accuracy becomes sjjd through Double.valueOf. The deposit flag
			// here comes from isyj, while copyFromBill uses gbisyj for the goods base.
			goodsMframe.setSjjd(Double.valueOf(goodsBaseDet.getPriceaccuracy()));
			goodsMframe.setIsdj(goodsBaseDet.getIsyj());
			goodsMframe.setContno(goodsBaseDet.getContno());  //  合同号
			getStorageOperations().insert(goodsMframe);
			//条款商品档案
			ContGoodsBean contGoods = copyContGoodsFromBill(goodsBaseDet,goodsBaseHead);
			getStorageOperations().insert(contGoods);
			//合同折扣
			if(!StringUtils.isEmpty(goodsBaseDet.getSdate()) && !StringUtils.isEmpty(goodsBaseDet.getEdate()) && goodsBaseDet.getSdate().compareTo(contMainList.get(0).getCmeffdate())>=0 && goodsBaseDet.getEdate().compareTo(contMainList.get(0).getCmlapdate())<=0) {
				// Reached only when both detail dates are set and lie inside the contract window.
				// For example, a detail from day 20 to day 80 under a contract from day 10 to day
				// 100 gets a discount row. A detail ending on day 120 gets none, and no error is
				// raised.
				ContGoodsKlBean contGoodsKl = copyContGoodsKlFromBill(goodsBaseDet,goodsBaseHead);
				getStorageOperations().insert(contGoodsKl);		
			}
			// Saves only the gbid and gbbarcode of the detail, which the steps above may have
			// filled in.
			updateBeanKeys(goodsBaseDet,"gbid,gbbarcode");
		}
	}



	/**
	 * 生成合同折扣档案
	 * @param goodsBaseDet
	 * @param goodsBaseHead
	 * @return
	 */
	private ContGoodsKlBean copyContGoodsKlFromBill(GoodsBaseDetBean goodsBaseDet, GoodsBaseHeadBean goodsBaseHead) {
		// Each call gets a fresh unique key and timestamp, so every approval adds a new discount
		// row. The rate is the detail's gmpkl, the same value stored as gbkl on the goods base.
		ContGoodsKlBean contGoodsKl = new ContGoodsKlBean();
		contGoodsKl.setPh_key(UniqueID.getUniqueID());
		contGoodsKl.setPh_timestamp(new Date());
		contGoodsKl.setEnt_id(goodsBaseDet.getEnt_id());
		contGoodsKl.setBrowno(goodsBaseDet.getBrowno());
		contGoodsKl.setContno(goodsBaseDet.getContno());
		contGoodsKl.setMuid(goodsBaseDet.getMuid());
		contGoodsKl.setGbid(goodsBaseDet.getGbid());
		contGoodsKl.setSdate(goodsBaseDet.getSdate());
		contGoodsKl.setEdate(goodsBaseDet.getEdate());
		contGoodsKl.setKl(goodsBaseDet.getGmpkl());
		contGoodsKl.setMemo("通过租赁申请单生成");
		return contGoodsKl;
	}



	/**
	 * 生成条款商品档案
	 * @param goodsBaseDet
	 * @param goodsBaseHead
	 * @return
	 */
	private ContGoodsBean copyContGoodsFromBill(GoodsBaseDetBean goodsBaseDet, GoodsBaseHeadBean goodsBaseHead) {
		// Uses a fresh unique key and always sets gbstatus "Y", even when the contract is a draft
		// and the goods base was set to "N". The sales and xf taxes map from gmpxstax and
		// gmpxftax.
		ContGoodsBean contGoods = new ContGoodsBean();
		contGoods.setPh_key(UniqueID.getUniqueID());
		contGoods.setPh_timestamp(new Date());
		contGoods.setEnt_id(goodsBaseDet.getEnt_id());
		contGoods.setBrowno(goodsBaseDet.getBrowno());
		contGoods.setContno(goodsBaseDet.getContno());
		contGoods.setMuid(goodsBaseDet.getMuid());
		contGoods.setGbid(goodsBaseDet.getGbid());
		contGoods.setGbname(goodsBaseDet.getGbcname());
		contGoods.setMemo("通过租赁申请单生成");
		contGoods.setPpcode(goodsBaseDet.getPpcode());
		contGoods.setPpcode_name(goodsBaseDet.getPpcode_name());
		contGoods.setCatcode(goodsBaseDet.getCatcode());
		contGoods.setCatcode_name(goodsBaseDet.getCatcode_name());
		contGoods.setKl(goodsBaseDet.getGmpkl());
		contGoods.setSpid(goodsBaseDet.getSpid());
		contGoods.setSpid_name(goodsBaseDet.getSpid_name());
		contGoods.setXxtax(goodsBaseDet.getGmpxstax());
		contGoods.setXftax(goodsBaseDet.getGmpxftax());
		contGoods.setSbid(goodsBaseDet.getSbid());
		contGoods.setGbstatus("Y");
		return contGoods;
	}



	/**
	 * 生产租赁商品
	 * @param goodsBaseDet
	 * @param goodsBaseHead
	 * @return
	 */
	private GoodsMframeBean copyGoodsMframeFromBill(GoodsBaseDetBean goodsBaseDet, GoodsBaseHeadBean goodsBaseHead) {
		// Reuses the detail's ph_key as the record key, unlike the contract goods and discount
		// rows, which generate new keys. spid maps to gmfmfid, muid to gmfmarket and sbid to
		// gmfsupid, and the tax type is fixed at "1".
		GoodsMframeBean goodsMframe = new GoodsMframeBean();
		goodsMframe.setPh_key(goodsBaseDet.getPh_key());
		goodsMframe.setPh_timestamp(new Date());
		goodsMframe.setEnt_id(goodsBaseDet.getEnt_id());
		goodsMframe.setGmfgdid(goodsBaseDet.getGbid());
		goodsMframe.setGmfgdid(goodsBaseDet.getGbid());
		goodsMframe.setGmfstatus("Y");
		goodsMframe.setGmfmfid(goodsBaseDet.getSpid());
		goodsMframe.setGmfmarket(goodsBaseDet.getMuid());
		goodsMframe.setGmfsupid(goodsBaseDet.getSbid());
		goodsMframe.setGmfwmid(goodsBaseDet.getGbwmid());
		goodsMframe.setGbjjfs(goodsBaseDet.getGbjjfs());
		goodsMframe.setGmfhsjj(goodsBaseDet.getGmphsjj());
		goodsMframe.setGmfsj(goodsBaseDet.getGmpsj());
		goodsMframe.setGmftaxtype("1");
		goodsMframe.setGmfkl(goodsBaseDet.getGmpkl());
		goodsMframe.setGmfke(goodsBaseDet.getGmpke()); // 进销差
		goodsMframe.setGmfjxtax(goodsBaseDet.getGmpjxtax());
		goodsMframe.setGmfxstax(goodsBaseDet.getGmpxstax());
		goodsMframe.setGmfxftax(goodsBaseDet.getGmpxftax());
		return goodsMframe;
	}



	/**
	 * 商品基础信息 copy
	 * @param goodsBaseDet
	 * @param goodsBaseHead
	 * @return
	 * @throws Exception 
	 */
	private GoodsBaseBean copyFromBill(GoodsBaseDetBean goodsBaseDet, GoodsBaseHeadBean goodsBaseHead) throws Exception {
		// The goods base also reuses the detail's ph_key. gbtype is fixed at "1", and flag and
		// status start as "Y"; doLeaseGbApprove may later set the status to "N".
		GoodsBaseBean goodsBase = new GoodsBaseBean();
		goodsBase.setPh_key(goodsBaseDet.getPh_key());
		goodsBase.setPh_timestamp(new Date());
		goodsBase.setEnt_id(goodsBaseDet.getEnt_id());
		goodsBase.setGbtype("1");
		goodsBase.setGbcostid(goodsBaseDet.getGbcostid());
		goodsBase.setGbmanamode(goodsBaseDet.getGbmanamode());
		goodsBase.setGbbarcode(goodsBaseDet.getGbbarcode());
		goodsBase.setGbcname(goodsBaseDet.getGbcname());
		goodsBase.setGbflag("Y");
		goodsBase.setGbstatus("Y");
		goodsBase.setWmid(goodsBaseDet.getGbwmid());
		goodsBase.setSbid(goodsBaseDet.getSbid());
		goodsBase.setPpcode(goodsBaseDet.getPpcode());
		goodsBase.setCatcode(goodsBaseDet.getCatcode());
		goodsBase.setPriceaccuracy(goodsBaseDet.getPriceaccuracy());
		goodsBase.setGbjjfs(goodsBaseDet.getGbjjfs());
		goodsBase.setGbisyj(goodsBaseDet.getGbisyj());
		goodsBase.setGbspec(goodsBaseDet.getSpec());
		goodsBase.setGbunit(goodsBaseDet.getGbunit());
		goodsBase.setCdcode(goodsBaseDet.getGbcdcode());
		// Resolved after the other fields are copied, because the generator in goodsBaseService
		// receives goodsBase as filled in so far.
		String newGbid = getNewGbid(goodsBase,goodsBaseDet.getGbid());
		goodsBase.setGbid(newGbid);
		// When the detail has no barcode, the resolved gbid doubles as the barcode.
		if(StringUtils.isEmpty(goodsBase.getGbbarcode()))
			goodsBase.setGbbarcode(newGbid);
		return goodsBase;
	}



	/**
	 *  处理商品id
	 * @param goodsBase
	 * @param gbid
	 * @return
	 * @throws Exception 
	 */
	private String getNewGbid(GoodsBaseBean goodsBase, String gbid) throws Exception {
		// A supplied gbid is kept only if no goods base with that id exists for the enterprise;
		// otherwise checkGbidIsExistGoodsBase throws. An empty gbid is delegated to
		// goodsBaseService to obtain an unused one.
		String newGbid="";
		if(!StringUtils.isEmpty(gbid)) {
			checkGbidIsExistGoodsBase(goodsBase.getEnt_id(),gbid);
			newGbid=gbid;
		}else {
			newGbid =goodsBaseService.getNewGbidIsNotExistGoodsbase(goodsBase);
		}
		return newGbid;
	}
	


	/**
	 * 检查新确定的商品id是否已存在商品信息中
	 * @param gbid
	 * @throws Exception 
	 */
	private void checkGbidIsExistGoodsBase(long ent_id,String gbid) throws Exception {
		// Any record found for this enterprise and gbid aborts with a message naming the gbid.
		GoodsBaseBean goods = goodsBaseService.getByGbid(ent_id, gbid);
		if(!StringUtils.isEmpty(goods))
			throw new ServiceException("50000",MessageUtils.getString("mall.work.goodsbasehead.gbidisexistgoodsbase",new String[] {gbid}));
	}



	/**
	 * 通过明细信息获取商品维护配置
	 * @param goodsBaseDet
	 * @param ent_id 
	 * @return
	 * @throws Exception
	 */
	private List<GoodsManaParaBean> getGoodsManaParaByDet( GoodsBaseDetBean goodsBaseDet, long ent_id) throws Exception {
		// Detail fields are matched to differently named configuration fields: gbtype to gmptype,
		// gbjjfs to gmpjjff, gbisyj to gmpisdj and gbcostid to gmphsff. The total buffer is only
		// passed because doSearch takes one; its content is not read here.
		JSONObject jsonParams = new JSONObject();
		jsonParams.put("ent_id", ent_id);
		jsonParams.put("gmptype", goodsBaseDet.getGbtype());
		jsonParams.put("gmpmanamode", goodsBaseDet.getGbmanamode());
		jsonParams.put("gmpwmid", goodsBaseDet.getGbwmid());
		jsonParams.put("gmpjjff", goodsBaseDet.getGbjjfs());
		jsonParams.put("gmpisdj", goodsBaseDet.getGbisyj());
		jsonParams.put("gmphsff", goodsBaseDet.getGbcostid());
		StringBuffer total =new StringBuffer();
		return doSearch(jsonParams,GoodsManaParaBean.class,total);
	}


	/**
	 * Request wrapper that reads muid and contno from the JSON and returns a map with the single
	 * key gbname. The name may be null when the market has no naming rule value.
	 */
	@Override
	public ServiceResponse getGbname(ServiceSession session,JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try {
			// The storage handle is released in finally; the overload below gets and releases its
			// own handle.
			storage = (FMybatisTemplate) getStorageOperations();
			Map<String,Object> map =new HashMap<String,Object>();
			String gbname = getGbname(session.getEnt_id(),jsonparam.getString("muid"),jsonparam.getString("contno"));
			map.put("gbname", gbname);
			return ServiceResponse.buildSuccess(map);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Builds a name by concatenating one part per token of the market's GBNAME parameter, with
	 * tokens separated by "||". For example, the value "SBID||PPCODE" gives the supplier's cname
	 * followed by the brand name. An unrecognised token adds an empty part, and an empty rule
	 * value returns null instead of "".
	 */
	public String getGbname(long ent_id,String muid,String contno) throws Exception {
		FMybatisTemplate storage = null;
		String gbname="";
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			// This criteria and query are replaced inside the loop before any use.
			Criteria criteria = Criteria.where("muid").is(muid);
			Query query = new Query(criteria);
			//查询商品命名规则
			ManaParaBean manapara =manaparaservice.getByMpcode(ent_id, muid, "GBNAME");
			String rulestr = manapara.getMpvalue();
			if(StringUtils.isEmpty(rulestr)) return null;
			String[] gbrule = rulestr.split("\\|\\|");
			for(String rule:gbrule) {
				String v_name = "";
				criteria = new Criteria();
				criteria = Criteria.where("muid").is(muid).and("contno").is(contno);
				query= new Query(criteria);
				// The contract for muid and contno is read again for every token. A missing
				// contract aborts the whole name with an error.
				ContMainBean contmain = storage.selectOne(query, ContMainBean.class);
				if (contmain == null)
					throw new ServiceException("50000","合同信息不存在");
				// Each of the four recognised tokens resolves one part from the contract: SBID by
				// supplier lookup, SBDZ directly from the contract, PPCODE by brand lookup, and
				// MID by management category lookup.
				if("SBID".equals(rule)) {
					criteria = new Criteria();
					criteria = Criteria.where("sbid").is(contmain.getSbid());
					query= new Query(criteria);
					SupplierBaseBean supplierbase = storage.selectOne(query, SupplierBaseBean.class);
					v_name =supplierbase.getSbcname();
				}
				if("SBDZ".equals(rule)) {
					v_name =contmain.getSbdz();
				}
				if("PPCODE".equals(rule)) {
					if("0".equals(contmain.getPpcode())) {
						v_name ="0"; //空品牌URC编码为‘0’，查询不到最终value，短路径直接赋值
					}else {
						criteria = new Criteria();
						criteria = Criteria.where("ppcode").is(contmain.getPpcode());
						query= new Query(criteria);
						CodeBrandBean codebrand = storage.selectOne(query, CodeBrandBean.class);
						v_name = codebrand.getPpcname();
					}
				}
				if("MID".equals(rule)) {
					criteria = new Criteria();
					// The management category is matched on its mid field against the contract's
					// mcid.
					criteria = Criteria.where("mid").is(contmain.getMcid()); //区域id
					query= new Query(criteria);
					ManaCatBean manacat = storage.selectOne(query, ManaCatBean.class);
					v_name = manacat.getMcname();
				}
				// Parts are joined with no separator, in the order the tokens appear in the rule.
				gbname=gbname+v_name;
			}
			return gbname;
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * 通过明细信息获取条款信息
	 * @param goodsBaseDet
	 * @return
	 * @throws Exception
	 */
	public List<ContMainBean> checkMuidSbidSpid(ServiceSession session,GoodsBaseDetBean goodsBaseDet) throws Exception {
		// Builds the contract filter for one detail. spid goes under the key prefixed with
		// contmanaframe rather than a plain spid key, and wmid is fixed at "5".
		JSONObject json = new JSONObject();
		json.put("ent_id", session.getEnt_id());
		json.put("contno", goodsBaseDet.getContno()); //合同号条件
		json.put("muid", goodsBaseDet.getMuid());
		json.put("sbid", goodsBaseDet.getSbid());
		json.put("contmanaframe:spid", goodsBaseDet.getSpid());
		json.put("wmid", "5");
		// Status is restricted to CONTSTATUS_SE through a $in clause.
		json.put("contstatus",DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(CONTSTATUS_SE)));
		StringBuffer total =new StringBuffer();
		return doSearch(json,ContMainBean.class,total);
	}



	/**
	 * ph_key is read with getParamWithCheck as required, with default 0. initImport checks that
	 * the bill exists and is in status N before any delete. All detail rows carrying the bill's
	 * billno in the enterprise are then removed, so an import replaces the details rather than
	 * adding to them.
	 */
	public Object beforeExcelImport(ServiceSession session, String param) throws Exception {
		long ph_key= getParamWithCheck(JSONObject.parseObject(param),"ph_key",true,0L);
		Map<String, Object> map = initImport(session.getEnt_id(),ph_key);
		GoodsBaseHeadBean goodsBaseHead =(GoodsBaseHeadBean) map.get("bill");
		
		Criteria criteria = Criteria.where("ent_id").is(session.getEnt_id()).
				and("billno").is(goodsBaseHead.getBillno());
		Query query = new Query(criteria);
		getStorageOperations().delete(query, GoodsBaseDetBean.class);	
			return map;
	}



	/**
	 * Loads the bill and every lookup list the row translators need. The bill must exist with
	 * billstatus "N", or a ServiceException is thrown.
	 */
	public Map<String, Object> initImport(long ent_id, long ph_key) throws Exception {
		JSONObject para= new JSONObject();
		para.put("ent_id", ent_id);
		para.put("ph_key", ph_key);
		GoodsBaseHeadBean goodsBaseHead = doSearchOne(para,GoodsBaseHeadBean.class);
		if (StringUtils.isEmpty(goodsBaseHead))
			throw new ServiceException("50000","单据信息不存在");
		if (!"N".equals(goodsBaseHead.getBillstatus()))
			throw new ServiceException("50000","单据状态不正确");
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("bill", goodsBaseHead);
		
		// One total buffer is shared by all the searches below.
		StringBuffer total = new StringBuffer();

		JSONObject contjson = new JSONObject();
		contjson.put("ent_id", ent_id);
		contjson.put("muid", goodsBaseHead.getMuid());
		contjson.put("contstatus",DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(CONTSTATUS_SE)));	
		contjson.put("wmid", "5");
		// When the header carries a contract number, only that contract is offered to the row
		// checks.
		if(!StringUtils.isEmpty(goodsBaseHead.getContno()))
			contjson.put("contno", goodsBaseHead.getContno());
		
		List<ContMainBean> contmainlist = doSearch(contjson, ContMainBean.class, total);
		map.put("contmainlist", contmainlist);


		JSONObject sbjson = new JSONObject();
		sbjson.put("ent_id", ent_id);
		sbjson.put("supmkt:muid", goodsBaseHead.getMuid());
		// Suppliers are limited to the header's market through the supmkt relation, with sbwmid5
		// "Y", type "1" and a status in SBSTATUS_NSSS, and to the header's supplier when one is
		// set.
		sbjson.put("sbwmid5", "Y");
		sbjson.put("sbtype","1");
		sbjson.put("sbstatus",DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(SBSTATUS_NSSS)));
		if(!StringUtils.isEmpty(goodsBaseHead.getSbid()))
			sbjson.put("sbid", goodsBaseHead.getSbid());
		List<SupplierBaseBean> supplierlist = doSearch(sbjson, SupplierBaseBean.class, total);
		map.put("supplierlist", supplierlist);

		JSONObject spjson = new JSONObject();
		spjson.put("ent_id", ent_id);
		spjson.put("muid", goodsBaseHead.getMuid());
		spjson.put("spstatus", "Y");
		// Shops must be active, in the header's market and of an asset type in ASSETTYPE_SA.
		spjson.put("assettype", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(ASSETTYPE_SA)));
		if(!StringUtils.isEmpty(goodsBaseHead.getSpid()))
			spjson.put("spid", goodsBaseHead.getSpid());
		List<ShopListBean> shoplist = doSearch(spjson, ShopListBean.class, total);
		map.put("shoplist", shoplist);
		
		JSONObject contspjson = new JSONObject();		
		contspjson.put("ent_id", ent_id);
		contspjson.put("muid", goodsBaseHead.getMuid());
		if(!StringUtils.isEmpty(goodsBaseHead.getSpid()))
			contspjson.put("spid", goodsBaseHead.getSpid());
		// Contract and shop links for the market, which shopTranslator matches against the row's
		// spid and contno.
		List<ContManaframeBean> contshoplist = doSearch(contspjson, ContManaframeBean.class, total);
		map.put("contshoplist", contshoplist);

		JSONObject goodsjson = new JSONObject();
		goodsjson.put("ent_id", ent_id);
		// Contract goods are loaded for the whole enterprise, not just this market. A gbid used
		// anywhere in the enterprise is therefore reported as existing by contgoodsTranslator.
		List<ContGoodsBean> contgoodslist = doSearch(goodsjson, ContGoodsBean.class, total);
		map.put("contgoodslist", contgoodslist);
		
		JSONObject catjson = new JSONObject();
		catjson.put("ent_id", ent_id);
		catjson.put("catstatus", "Y");
		List<GoodscatBean>goodscatlist = doSearch(catjson, GoodscatBean.class, total);
		map.put("goodscatlist", goodscatlist);
		
		return map;
	}



	/**
	 * Publishes six events for one row, each on the same json and obj. Disruptor's publishEvent
	 * runs the translator in the calling thread before publishing, so the translators change json
	 * in this order, and basicTranslator's defaults are set before the checks run. When several
	 * checks fail, errcode is "-1" and errmsg holds the message from the last failing one.
	 */
	public void excelpublishEvent(RingBuffer<ExcelImpData>  ringBuffer, ServiceSession session, Object param, JSONObject json,
			Object obj) {
        basicTranslator translator1 = new basicTranslator();
        ringBuffer.publishEvent(translator1, json, obj);
        
        contmainTranslator contmain = new contmainTranslator();
        ringBuffer.publishEvent(contmain, json, obj);
        
        supplierTranslator supplier = new supplierTranslator();
        ringBuffer.publishEvent(supplier, json, obj);
        
        shopTranslator shop = new shopTranslator();
        ringBuffer.publishEvent(shop, json, obj);
        
        contgoodsTranslator goods = new contgoodsTranslator();
        ringBuffer.publishEvent(goods, json, obj);
        
        goodscatTranslator goodscat = new goodscatTranslator();
        ringBuffer.publishEvent(goodscat, json, obj);
	}

	  /**
	   * Gives each row a fresh key and timestamp and the enterprise and billno of the bill. It
	   * also sets fixed values for management mode, wmid, jjfs, deposit flag, type, cost id, price
	   * accuracy, tax type, input tax and discount rate, overwriting any same-named values from
	   * the sheet.
	   */
	  class basicTranslator implements EventTranslatorTwoArg <ExcelImpData, JSONObject, Object> {
	        @Override
	        public void translateTo(ExcelImpData excelImpData, long sequence, JSONObject jsonObject, Object value) {
	       	
	        	Map<String, Object> map = (Map<String, Object>)value;
	        	GoodsBaseHeadBean head =(GoodsBaseHeadBean)map.get("bill");
	        	
	        	jsonObject.put("ph_key",UniqueID.getUniqueID());
	        	jsonObject.put("ph_timestamp",new Date());
	        	jsonObject.put("ent_id",head.getEnt_id());
	        	jsonObject.put("billno",head.getBillno());
	        	jsonObject.put("gbmanamode","4");
	        	jsonObject.put("gbwmid","5");
	        	jsonObject.put("gbjjfs","4");
	        	jsonObject.put("gbisyj","N");
	        	jsonObject.put("gbtype","1");
	        	jsonObject.put("gbcostid","2");
	        	jsonObject.put("priceaccuracy","0.01");
	        	jsonObject.put("gmptaxtype","1");
	        	jsonObject.put("gmpjxtax","0");
	        	jsonObject.put("gmpkl",0);
	        }
	    }
	  
	  /**
	   * Checks the row's sbid and contno against the loaded contracts, then the same plus its
	   * ppcode. A row that fails the first check also fails the second, so its errmsg ends up as
	   * the brand message.
	   */
	  class contmainTranslator implements EventTranslatorTwoArg <ExcelImpData, JSONObject, Object> {
	        @Override
	        public void translateTo(ExcelImpData excelImpData, long sequence, JSONObject jsonObject, Object value) {
	        	Map<String, Object> map = (Map<String, Object>)value;
	        	GoodsBaseHeadBean head =(GoodsBaseHeadBean)map.get("bill");
	        	List<ContMainBean> contmainlist= (List<ContMainBean>)map.get("contmainlist");
	        	// Row values are compared through toString, so numeric cells still match string
	        	// ids.
	        	List<ContMainBean> contmain = contmainlist.stream().filter(s ->s.getSbid().equals(jsonObject.get("sbid").toString()) 
	        			&& s.getContno().equals(jsonObject.get("contno").toString())).collect(Collectors.toList());
	    		if(StringUtils.isEmpty(contmain) || contmain.size() == 0) {
	    			jsonObject.put("errcode", "-1");
	    			jsonObject.put("errmsg",MessageUtils.getString("mall.work.leasechangegb.contmain.non-exists", new Object[]{jsonObject.get("contno"),head.getMuid(),jsonObject.get("sbid")}));
	    		}
	    		List<ContMainBean> contpp = contmainlist.stream().filter(s ->s.getSbid().equals(jsonObject.get("sbid").toString()) 
	        			&& s.getContno().equals(jsonObject.get("contno").toString())
	        			&& s.getPpcode().equals(jsonObject.get("ppcode").toString())).collect(Collectors.toList());
	    		if(StringUtils.isEmpty(contpp) || contpp.size() == 0) {
	    			jsonObject.put("errcode", "-1");
	    			jsonObject.put("errmsg",MessageUtils.getString("mall.work.leasechangegb.contmainpp.non-exists", new Object[]{jsonObject.get("ppcode"),head.getMuid(),jsonObject.get("contno"),jsonObject.get("sbid")}));
	    		}
	        }
	    }
	    
	  /**
	   * Flags a row whose sbid is not among the suppliers loaded for the header's market.
	   */
	  class supplierTranslator implements EventTranslatorTwoArg <ExcelImpData, JSONObject, Object> {
	        @Override
	        public void translateTo(ExcelImpData excelImpData, long sequence, JSONObject jsonObject, Object value) {
	        	Map<String, Object> map = (Map<String, Object>)value;
	        	GoodsBaseHeadBean head =(GoodsBaseHeadBean)map.get("bill");
	        	List<SupplierBaseBean> supplierlist =(List<SupplierBaseBean>)map.get("supplierlist");
	    		List<SupplierBaseBean> supplier = supplierlist.stream().filter(s -> s.getSbid().equals(jsonObject.get("sbid").toString())).collect(Collectors.toList());
	    		if(StringUtils.isEmpty(supplier) || supplier.size() == 0) {
	    			jsonObject.put("errcode", "-1");
	    			jsonObject.put("errmsg",MessageUtils.getString("mall.work.leasechangegb.sbid.non-exists", new Object[]{jsonObject.get("sbid"),head.getMuid()}));
	    		}
	        }
	    }
	    
	    /**
	     * Checks that the shop exists among the loaded shops, then that the shop is linked to the
	     * row's contract. When both checks fail, the contract link message is the one kept.
	     */
	    class shopTranslator implements EventTranslatorTwoArg <ExcelImpData, JSONObject, Object> {
	        @Override
	        public void translateTo(ExcelImpData excelImpData, long sequence, JSONObject jsonObject, Object value) {
	        	Map<String, Object> map = (Map<String, Object>)value;
	        	GoodsBaseHeadBean head =(GoodsBaseHeadBean)map.get("bill");
	        	List<ShopListBean> shoplist = (List<ShopListBean>)map.get("shoplist");
	    		List<ShopListBean> shop = shoplist.stream().filter(s -> s.getSpid().equals(jsonObject.get("spid").toString())).collect(Collectors.toList());
	    		if(StringUtils.isEmpty(shop) || shop.size() == 0) {
	    			jsonObject.put("errcode", "-1");
	    			jsonObject.put("errmsg",MessageUtils.getString("mall.work.leasechangegb.shop.non-exists", new Object[]{jsonObject.get("spid"),head.getMuid()}));
	    		}
	    		List<ContManaframeBean>contshoplist = (List<ContManaframeBean>)map.get("contshoplist");
	    		List<ContManaframeBean> contshop = contshoplist.stream().filter(s ->s.getSpid().equals(jsonObject.get("spid").toString()) 
	        			&& s.getContno().equals(jsonObject.get("contno").toString())).collect(Collectors.toList());
	    		if(StringUtils.isEmpty(contshop) || contshop.size() == 0) {
	    			jsonObject.put("errcode", "-1");
	    			jsonObject.put("errmsg",MessageUtils.getString("mall.work.leasechangegb.contshop.non-exists", new Object[]{jsonObject.get("spid"),head.getMuid(),jsonObject.get("contno")}));
	    		}
	        }
	    }
	    
	    /**
	     * Runs only when the row has a gbid and flags it if any contract goods already uses it. A
	     * row without a gbid passes, and the gbid is generated at audit time.
	     */
	    class contgoodsTranslator implements EventTranslatorTwoArg <ExcelImpData, JSONObject, Object> {
	        @Override
	        public void translateTo(ExcelImpData excelImpData, long sequence, JSONObject jsonObject, Object value) {
	        	Map<String, Object> map = (Map<String, Object>)value;
	        	List<ContGoodsBean> contgoodslist = (List<ContGoodsBean>)map.get("contgoodslist");
	        	if(!StringUtils.isEmpty(jsonObject.get("gbid"))) {
	        		List<ContGoodsBean> goods = contgoodslist.stream().filter(s -> s.getGbid().equals(jsonObject.get("gbid").toString())).collect(Collectors.toList());
	        		if(!StringUtils.isEmpty(goods)&& goods.size()>0) {
	        			jsonObject.put("errcode", "-1");
		    			jsonObject.put("errmsg",MessageUtils.getString("mall.work.leasechangegb.gbid.exists", new Object[]{jsonObject.get("gbid")}));	        			
	        		}
	        	}
	        }
	    }
	    
	    /**
	     * Flags a row whose catcode is not among the enterprise's active goods categories.
	     */
	    class goodscatTranslator implements EventTranslatorTwoArg <ExcelImpData, JSONObject, Object> {
	        @Override
	        public void translateTo(ExcelImpData excelImpData, long sequence, JSONObject jsonObject, Object value) {
	        	Map<String, Object> map = (Map<String, Object>)value;
	        	List<GoodscatBean> goodscatlist = (List<GoodscatBean>)map.get("goodscatlist");
	        	List<GoodscatBean> goodscat = goodscatlist.stream().filter(s -> s.getCatcode().equals(jsonObject.get("catcode").toString())).collect(Collectors.toList());
	        	if(StringUtils.isEmpty(goodscat) || goodscat.size() == 0) {
	    			jsonObject.put("errcode", "-1");
	    			jsonObject.put("errmsg",MessageUtils.getString("mall.work.leasechangegb.goodscat.non-exists", new Object[]{jsonObject.get("catcode")}));
	        	}
	        }
	    }
}
