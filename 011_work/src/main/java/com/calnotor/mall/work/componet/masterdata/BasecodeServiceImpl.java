/*
 * Rebuilds flattened ancestor tables from two parent-linked hierarchies: the shop frame view built
 * from select_tmanaframe1 and select_tmanaframe2, and the marketing frame records. Each refresh
 * entry point first resets the instance fields it shares with the helpers and assigns storage. It
 * then loads the records into a list plus an id-keyed map and walks parent links recursively,
 * collecting one row per ancestor. It replaces the stored rows for the requested id only when at
 * least one row was produced. For nodes flagged "Y" the walk also rebuilds the shop's SHOPSLEVELS
 * and SHOPSFLOOR records, and because all results live in fields, the entry points are
 * synchronized and the helpers must run only after an entry point has initialised them.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.common.MktMframeCaptionBean;
import com.calnotor.mall.work.entity.masterdata.MktmanaLevelListBean;
import com.calnotor.mall.work.entity.masterdata.MktmanaframeBean;
import com.calnotor.mall.work.entity.masterdata.ShoplevellistBean;
import com.calnotor.mall.work.entity.masterdata.ShopsFloorBean;
import com.calnotor.mall.work.entity.masterdata.ShopslevelsBean;
import com.calnotor.mall.work.entity.shop.ShopListBean;
import com.calnotor.mall.work.service.masterdata.BasecodeService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component("mss.base.basecode")
public class BasecodeServiceImpl extends BasicComponent implements BasecodeService
{
    /**
     * Assigned from getStorageOperations at the start of each refresh entry point; every helper
     * that reads or writes data goes through it, so calling a helper first finds it null.
     */
    FMybatisTemplate storage = null ;

    /**
     * Must be a fresh map before getMmfcode runs, because list2Map only adds entries;
     * refresh_Shoplevellist creates it.
     */
    private Map<String, String> mmfid2 = null;                                      //存放ARCOMMONFRAR，以便置入TManaFrame  MMFID 和 mmfcode 之对应

    private List<Map<String, Object>> view_Tmanaframe_tmp = null;                   //TMANAFRAME纯数据
    /**
     * Index of view_Tmanaframe_tmp by vmid that the recursive walks use to follow vmfid parent
     * links; when both queries return the same vmid, the select_tmanaframe2 row wins because it is
     * added later.
     */
    private Map<String, Map<String, Object>> map_view_Tmanaframe = null;

    private List<MktmanaframeBean> mktnanaframelist = null;                         //MktmanaframeBean表数据
    /**
     * Index of mktnanaframelist by mmfid; setMktlevellist looks up parents (mmffid) here, so a
     * parent missing from it ends the walk.
     */
    private Map<String, MktmanaframeBean> map_mktnanaframelist = null;

    List<ShopsFloorBean> shopfloor = null ;                                         //SHOPSFLOOR落地
    List<ShopslevelsBean> shoplevel = null ;                                        //SHOPSLEVELS落地
    List<ShoplevellistBean> shoplevellist = null ;                                  //SHOPLEVELLIST落地

    /**
     * Rows collected by setMktlevellist and setMktlevellist2, reset at the start of
     * refresh_Mktframelevellist and written out at its end.
     */
    List<MktmanaLevelListBean> mktlevellist = null;                                 //MKTMANALEVELLIST落地

    /**
     * Fills blank spclass values and loads the mmfid-to-code map first, then loads the first query
     * and rewrites its vmfcode, appends the second query as returned, and indexes everything by
     * vmid; storage, mmfid2 and map_view_Tmanaframe must already be set.
     */
    public void  getTmanaframe()
	{
		//1.更新shoplist
        updateShoplist();

        //2.将arcommonfra置于变量map:mmfid2;
        getMmfcode();

		//3.查询单张表TManaFrame数据
        view_Tmanaframe_tmp = storage.getSqlSessionTemplate().selectList("select_tmanaframe1");

        // Only rows from select_tmanaframe1 pass through this rewrite; rows appended below keep
        // their own vmfcode.
        for(Map<String,Object> manaframe : view_Tmanaframe_tmp)
        {
            Object vmf = null;
            // A null vmfcode, or one with no entry in mmfid2, becomes "0"; otherwise it is
            // replaced by the mapped code, e.g. vmfcode "12" with mmfid2 holding "12"→"A01"
            // becomes "A01".
            vmf = ( manaframe.get("vmfcode")==null) ? "0" : mmfid2.get(manaframe.get("vmfcode")) ;
            manaframe.put("vmfcode", ( vmf==null )?("0"):(vmf.toString()) );
        }

        //4.追加2张表数据
        view_Tmanaframe_tmp.addAll(storage.getSqlSessionTemplate().selectList("select_tmanaframe2"));

        //5.将从2张表得到的数据置于view_Tmanaframe_tmp，转化成查询使用的map_view_Tmanaframe
        list2Map(view_Tmanaframe_tmp, map_view_Tmanaframe, "vmid");

	}

    /**
     * Reads the level number flagged as the floor level in the caption record with mktid "0"; with
     * no such record mmc is null and the call throws a NullPointerException.
     */
    public long getFloorLever()
	{
		//从MktMframeCaption获取楼层所在级别
    	Criteria criteria = Criteria.where("mktid").is("0").and("isfloor").is("Y");
		Query query = new Query(criteria);
		//返回对象是个MktMframeCaptionBean
		MktMframeCaptionBean mmc = storage.selectOne(query,MktMframeCaptionBean.class);

		return mmc.getLevno();
	}

    /**
     * select_mmfid2 gives only frames with a code (list2Map throws on a null). A repeated mmfid keeps the last code.
     */
    public void getMmfcode()
	{
        List<Map<String,Object>> mmfid2list = storage.getSqlSessionTemplate().selectList("select_mmfid2");

        // Entries left from an earlier call stay unless mmfid2 was replaced beforehand.
        list2Map( mmfid2list, mmfid2, "mmfid" , "mmfcode" );
	}

	// 传入 MMFID, 在arcommonfra 中查找CLASS，获得相应的SHOPCLASS
    public int getshopclass(String mmfid)
    {
		// SHOPCLASS = MMCLASS+1
    	Criteria criteria = Criteria.where("mmfid").is(mmfid);
    	Query query = new Query(criteria);
		//返回对象是个MktmanaframeBean
		MktmanaframeBean mmfb = storage.selectOne(query,MktmanaframeBean.class);
		
		// The shop class is one below the frame's level, e.g. mmclass "2" gives 3; no matching
		// frame leaves mmfb null, and a non-numeric mmclass throws NumberFormatException.
		return  Integer.parseInt(mmfb.getMmclass())+1 ;
		
    }
    
    public void updateShoplist()
    {
        //更新spclass为空数据
    	Criteria criteria = Criteria.where("(case when spclass is null then 999999 else spclass end )").is(999999);
    	// The case expression maps a null spclass to 999999, so this matches rows whose spclass is
    	// null or already 999999.
    	Query query = new Query(criteria);

        List<ShopListBean> shoplist = storage.select(query, ShopListBean.class);
		
        for( ShopListBean shop : shoplist )
        {
            int spclass = getshopclass(shop.getMmfid());

            Criteria criteria1 = Criteria.where("mmfid").is(shop.getMmfid());
            // Combining the mmfid match with that condition limits the update to
            // still-unclassified rows of this frame, so shops of the same frame that already have
            // a class keep it.
            criteria1.andOperator(criteria);
        	query = new Query(criteria1);
        	Update upt = new Update();
        	upt.set("spclass", spclass);

            storage.update(query,upt, ShopListBean.class);
        }
    }


	//刷新店铺等级,按参数生成层级关系
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public synchronized void refresh_Shoplevellist(ServiceSession session, JSONObject jsonparam) throws Exception 
	{
        //获取物品id：SPID 商业主档案 id   此处 重要！！
        String shopid = getParamWithCheck( jsonparam, "spid",true,"") ;

		// Reset per call because setShoplevellist appends to this field and the result is written
		// out below.
		shoplevellist = new ArrayList<ShoplevellistBean>() ;

        //查询条件
        Criteria criteria = null;

        // "%" takes the all-frames path here and in getShoplevellist; any other value is matched
        // exactly as one thisid.
        if ("%".equals(shopid))
        {
            criteria = Criteria.where("thisid").regex(shopid);
        }
        else
        {
            criteria = Criteria.where("thisid").is(shopid);
        }

		Query query = new Query(criteria);

		storage = (FMybatisTemplate)getStorageOperations();

		// These must be fresh before getTmanaframe because list2Map only adds entries; reused maps
		// would mix in rows from a previous refresh.
		mmfid2 = new HashMap<String, String>();
		view_Tmanaframe_tmp = new ArrayList<Map<String, Object>>();
		map_view_Tmanaframe = new HashMap<String, Map<String, Object>>();

		//将TMANAFRAME纯数据灌入
		getTmanaframe();
		
		// An empty view raises the "10000" error before any table is touched.
		if( view_Tmanaframe_tmp==null || view_Tmanaframe_tmp.isEmpty() )
		{
			throw new ServiceException("10000","生成View_Tmanaframe错误",new Object[]{"没有记录"} );
		}
		
		//若无错误，递归查找
		//获取到LEVELLIST数据
		getShoplevellist(shopid) ;
		//*******************************************************************************************************************************
		//在落地data前删除原有数据
		if( !shoplevellist.isEmpty() )
		{		
		    // Deleting only when rows were produced means an id with no frame, or whose frame has
		    // no vmclass, keeps its existing rows; the delete and the inserts share this method's
		    // transaction.
		    storage.delete(query, ShoplevellistBean.class);
		    
		    //将数据LEVELLIST写入到table中
		    for( ShoplevellistBean shoplevellist : shoplevellist )
            {
                storage.insert(shoplevellist);
            }
		}
	}

	/**
	 * For "%", starts a walk at every view row that has a vmclass; otherwise only at the row for
	 * shopid, returning with no rows when that row is missing or lacks vmclass.
	 */
	private void getShoplevellist(String shopid)
	{
		if ("%".equals(shopid))
		{
			for( Map<String,Object> tmana : view_Tmanaframe_tmp)
			{
				if( tmana.get("vmclass") != null )
				{
					// vmid and vmcode must be non-null here, since toString on a null throws.
					setShoplevellist( tmana , tmana.get("vmid").toString() , tmana.get("vmclass").toString() , tmana.get("vmcode").toString() );
				}
			}
		}
		else
		{
			Map<String,Object> tmana = map_view_Tmanaframe.get(shopid);
			
			if( tmana == null || tmana.get("vmclass") == null )
			{
                return ;
			}
			else
            {
                setShoplevellist( tmana , shopid , tmana.get("vmclass").toString() , tmana.get("vmcode").toString());
            }
			
		}

	}
	
	/**
	 * Adds one row linking the start frame (cvmid, cvmclass and cvmcode stay fixed through the
	 * recursion) to tmana, then repeats with tmana's parent; the first row links the start frame
	 * to itself. Example: S under F under M, with M's parent absent from the view, yields rows
	 * S→S, S→F, S→M.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
    private void setShoplevellist(Map<String,Object> tmana , String cvmid , String cvmclass , String cvmcode)
	{
		//形成LEVEL列表
		
		//LEVEL列表逐行填充物品 or 分类
		ShoplevellistBean sllb = new ShoplevellistBean(); 
		sllb.setThisid( cvmid );
		sllb.setThislev( Integer.parseInt(cvmclass) );
		sllb.setMappingid( tmana.get("vmid").toString() );
		sllb.setMappinglev( Integer.parseInt( tmana.get("vmclass").toString() ) );
		// islast and vmfid must be present on every node reached; a null value throws a
		// NullPointerException.
		sllb.setIslast( tmana.get("islast").toString() );
		sllb.setThiscode( cvmcode );
		sllb.setMappingcode( tmana.get("vmcode").toString() );

		shoplevellist.add(sllb);
		
		//递归模块
		String vmfid = tmana.get("vmfid").toString();
		
		// The flag tested is the mapped node's, so this fires for each reached node flagged "Y",
		// such as the start frame on the first call.
		if( sllb.getIslast().equals("Y") ) 
		{
			//生成slb 和 sfb
            long floorlever = getFloorLever();

            ShopsFloorBean sfb = new ShopsFloorBean();          //定义这两个bean，只是为了减少regen_Shopslevel()中的new
            ShopslevelsBean slb = new ShopslevelsBean();

            // sllb's thisid is the start frame, so regen_Shopslevel walks up from it to fill slb
            // and, when some node sits at the floor level, sfb.
            regen_Shopslevel(sllb.getThisid(),sfb,slb,floorlever);

            // The floor record copies the shop and market fields that the walk placed in slb.
            sfb.setSpid( slb.getSpid() );
            sfb.setSpcode( slb.getSpcode() );
            sfb.setSpname( slb.getSpname());
			sfb.setMktid( slb.getMktid() );
			sfb.setMktcode( slb.getMktcode() );
			sfb.setMktname( slb.getMktname() );

            //删除SHOPSLEVELS 和 SHOPSFLOOR 的数据
            Criteria criteria = Criteria.where("spid").is(slb.getSpid());
            Query query = new Query(criteria);

            // Existing records for this spid are removed first so the rebuild replaces rather than
            // duplicates them.
            storage.delete(query, ShopsFloorBean.class);
            storage.delete(query, ShopslevelsBean.class);
			
			//将生成的slb 和 sfb写入
            if( sfb.getFloorid() != null )
            {
                // A floor row is inserted only when the walk found a node at the floor level; the
                // levels row is always inserted.
                storage.insert(sfb);
            }
			
			storage.insert(slb);
		}

		//递归模块
		Map<String,Object> tmana_temp = map_view_Tmanaframe.get(vmfid);

		// The walk ends at the first parent that is absent from the view or has no vmclass.
		if( tmana_temp == null || tmana_temp.get("vmclass") == null )
		{
			return ;
		}
		else
		{
			setShoplevellist( tmana_temp , cvmid , cvmclass , cvmcode );
		}
	}

    /**
     * Walks from vmid up the vmfid links, putting each node's id, code and name into the slot
     * chosen by its role: a node flagged "Y" fills the shop fields and lastlevel, class 1 the
     * market fields, classes 2 to 5 the mfid2 to mfid5 fields, and higher classes no slot. With
     * floorlever 3, a class 3 node fills mfid3 and sfb's floor fields.
     */
    public void regen_Shopslevel(String vmid,ShopsFloorBean sfb,ShopslevelsBean slb, long floorlever)
	{
		Map<String,Object> tmana = map_view_Tmanaframe.get(vmid);

		// A vmid missing from the view ends the walk without error.
		if( tmana == null )
		{
		    return;
		}

		String islast = tmana.get("islast").toString();
		// vmclass must be numeric; a null or non-numeric value throws.
		int vclass = Integer.parseInt( tmana.get("vmclass").toString() );
		
		if(islast.equals("Y"))
		{
			slb.setSpid(vmid);
			slb.setSpcode( tmana.get("vmcode").toString() );
			slb.setSpname( getPararm(tmana,"vmcname",null)  );
			slb.setLastlevel(vclass);
		}
		else if( vclass == 1 )
		{ 
			slb.setMktid(vmid);
			slb.setMktcode( tmana.get("vmcode").toString() );
			slb.setMktname( getPararm(tmana,"vmcname",null) );
		}
		else
		{
			if( vclass == 2 )
			{ 
				slb.setMfid2(vmid);
				slb.setMfcode2( tmana.get("vmcode").toString() );
				slb.setMfname2( getPararm(tmana,"vmcname",null) );
			}
			else if( vclass == 3 )
			{ 
				slb.setMfid3(vmid);
				slb.setMfcode3( tmana.get("vmcode").toString() );
				slb.setMfname3( getPararm(tmana,"vmcname",null) );
			}
			else if( vclass == 4 )
			{ 
				slb.setMfid4(vmid);
				slb.setMfcode4( tmana.get("vmcode").toString() );
				slb.setMfname4( getPararm(tmana,"vmcname",null) );
			}
			else if( vclass == 5 )
			{ 
				slb.setMfid5(vmid);
				slb.setMfcode5( tmana.get("vmcode").toString() );
				slb.setMfname5( getPararm(tmana,"vmcname",null) );
			}

			// The floor match is tested only for nodes that are neither flagged "Y" nor class 1.
			if( vclass == floorlever )
			{
			    sfb.setFloorid(vmid);
			    sfb.setFloorcode( tmana.get("vmcode").toString() );
			    sfb.setFloorname( getPararm(tmana,"vmcname",null) );
			}
		}

        // A null vmfid ends the recursion at this node.
        if( tmana.get("vmfid")!=null )
        {
            String vmfid = tmana.get("vmfid").toString() ;
			
			regen_Shopslevel(vmfid,sfb,slb,floorlever);
        }
	}

	@Override
	public void regen_Shopslevel_all(ServiceSession session, JSONObject jsonparam) 
	{
	}
	
	@Override
	public void refresh_Catlevellist(ServiceSession session, JSONObject jsonparam) 
	{
	}

	/**
	 * A repeated mmfid keeps the last bean in list order.
	 */
	public void mktmanaframe2Map(List<MktmanaframeBean> list,Map<String, MktmanaframeBean> map)
	{
		for(MktmanaframeBean bean:list)
			map.put(bean.getMmfid(), bean);
	}
	
	/**
	 * Adds one row from the start frame (mmfid, cmmclass, cmfcode fixed) to the current frame's
	 * parent, with mappinglev from the current frame's class, then repeats from that parent until
	 * its parent id is not in map_mktnanaframelist. Example: C (class 3, parent B), B (class 2,
	 * parent A), A (class 1, parent P absent) gives C→B lev 3, C→A lev 2, C→P lev 1.
	 */
	private void setMktlevellist(MktmanaframeBean mktmanaframe, String mmfid , String cmmclass , String cmfcode ,String cmflag)
	{
		//形成LEVEL列表
		
		//LEVEL列表逐行填充物品 or 分类
		MktmanaLevelListBean mmll = new MktmanaLevelListBean(); 
		mmll.setThisid( mmfid );
		mmll.setThislev( Integer.parseInt(cmmclass) );
		mmll.setMappingid( mktmanaframe.getMmffid() );
		mmll.setMappinglev( Integer.parseInt( mktmanaframe.getMmclass() ) );
		// A missing flag is stored as "N".
		mmll.setIslast( mktmanaframe.getMmfflag() == null?"N":mktmanaframe.getMmfflag() );
		mmll.setThiscode( cmfcode );
		
		MktmanaframeBean mktmanaframe_temp = map_mktnanaframelist.get(mktmanaframe.getMmffid());
		// The mapping code is set only when the parent is a loaded frame, so the row pointing at
		// an absent parent has none.
		if ( mktmanaframe_temp != null)
		{
			mmll.setMappingcode(mktmanaframe_temp.getMmfcode());
		}

		mktlevellist.add(mmll);
		
		//递归模块
		String mmffid = mktmanaframe.getMmffid();
		
		mktmanaframe_temp = map_mktnanaframelist.get(mmffid);
		if( mktmanaframe_temp == null )
		{
			return ;
		}
		else
		{
			setMktlevellist( mktmanaframe_temp , mmfid , cmmclass , cmfcode , cmflag);
		}
	}
	
	/**
	 * Adds a row for a frame flagged "Y" that maps the frame to itself one level down, e.g.
	 * mmclass "3" gives thislev 4 and mappinglev 3.
	 */
	private void setMktlevellist2(MktmanaframeBean mktmanaframe)
	{
		//LEVEL列表逐行填充 层级
		MktmanaLevelListBean mmll2 = new MktmanaLevelListBean();
		mmll2.setThisid( mktmanaframe.getMmfid() );
		mmll2.setThislev( Integer.parseInt(mktmanaframe.getMmclass())+1 );
		mmll2.setMappingid( mktmanaframe.getMmfid() );
		mmll2.setMappinglev( Integer.parseInt( mktmanaframe.getMmclass() ) );
		mmll2.setIslast("Y");
		mmll2.setThiscode( mktmanaframe.getMmfcode() );

		MktmanaframeBean mktmanaframe_temp = map_mktnanaframelist.get(mktmanaframe.getMmfid());
		if ( mktmanaframe_temp != null)
			mmll2.setMappingcode(mktmanaframe_temp.getMmfcode());
		
		mktlevellist.add(mmll2);
	}
	
	/**
	 * "%" builds rows for every loaded frame; any other id builds rows for that frame only, or
	 * none when it is not loaded, and each "Y" frame also gets its extra self row.
	 */
	private void getMktlevellist(String mmfid)
	{

		if ("%".equals(mmfid))
		{
			for( MktmanaframeBean mktmanaframe : mktnanaframelist)
			{
				setMktlevellist( mktmanaframe , mktmanaframe.getMmfid() , mktmanaframe.getMmclass() , mktmanaframe.getMmfcode() , mktmanaframe.getMmfflag() );
				
				if( "Y".equals(mktmanaframe.getMmfflag()) )
				{
					setMktlevellist2( mktmanaframe );
				}
			}
		}
		else
		{
            MktmanaframeBean mktmanaframe = map_mktnanaframelist.get(mmfid);               //获取相应的MktmanaFramelist信息

			if( mktmanaframe == null )
			{
			    return ;
			}
			
			setMktlevellist( mktmanaframe , mktmanaframe.getMmfid() , mktmanaframe.getMmclass() , mktmanaframe.getMmfcode() , mktmanaframe.getMmfflag() );

			if( "Y".equals(mktmanaframe.getMmfflag()) )
			{
				setMktlevellist2( mktmanaframe );
			}

		}			
			
	}

	//刷新营销架构关系,按参数生成层级关系
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public synchronized void refresh_Mktframelevellist(ServiceSession session, JSONObject jsonparam) throws Exception 
	{
		//获取参数 mmfid
		String mfid = getParamWithCheck( jsonparam, "spid", true, "");

        //LEVEL列表
        mktlevellist = new ArrayList<MktmanaLevelListBean>();
		// Fresh containers each call, since the helpers only add to them.
		map_mktnanaframelist = new HashMap<String, MktmanaframeBean>();
		storage = (FMybatisTemplate)getStorageOperations();

        //查询条件
        Criteria criteria = null;

        if ("%".equals(mfid))
        {
            criteria = Criteria.where("mmfid").regex(mfid);
        }
        else
        {
            criteria = Criteria.where("mmfid").is(mfid);
        }

		Query query = new Query(criteria);

		// All frames are loaded so that, even for a single spid, the parent lookup can walk the
		// whole chain.
		mktnanaframelist = storage.select(new Query(Criteria.where("mmfid").regex("%")),MktmanaframeBean.class);

		//将list转换到map
		mktmanaframe2Map(mktnanaframelist,map_mktnanaframelist);

		// Runs after the map is built, because the parent walk reads only map_mktnanaframelist.
		getMktlevellist( mfid );
		
		//在落地data前删除原有数据
		if( !mktlevellist.isEmpty() )
		{
			//删除原有数据
			if ("%".equals(mfid))
	        {
				criteria = Criteria.where("thisid").regex(mfid);
	        }
	        else
	        {
	        	criteria = Criteria.where("thisid").is(mfid);
	        }

			query = new Query(criteria);

			// Reached only when rows exist, so an mfid with no loaded frame leaves the stored rows
			// untouched.
			storage.delete(query, MktmanaLevelListBean.class);
			
			//将数据LEVELLIST写入到table中
			for( MktmanaLevelListBean mktmanalevellist : mktlevellist )
			{
				storage.insert(mktmanalevellist);
			}
		}
	}
	
	@Override
	public void refresh_SysDayinitConfig(ServiceSession session, JSONObject jsonparam) 
	{
	}

	/**
	 * Stores key and value as strings; a null key or value throws a NullPointerException, and a
	 * repeated key keeps the last value.
	 */
	public void list2Map(List < Map < String, Object>> list, Map < String, String> map,String key,String value) 
    {
        for ( Map<String, Object> rec : list)
            map.put(rec.get(key).toString(), rec.get(value).toString());
    }

    /**
     * Stores each record itself rather than a copy, so later edits to a record, such as the
     * vmfcode rewrite, show through the map.
     */
    public void list2Map(List < Map < String, Object>> list, Map < String, Map<String, Object>> map,String key)
    {
        for ( Map<String, Object> rec : list)
            map.put(rec.get(key).toString(), rec);
    }

    /**
     * Returns the value's string form, or defaultval when the key is absent or mapped to null.
     */
    public String getPararm(Map map,String key,String defaultval)
    {
        if( map.get(key) == null )
        {
            return defaultval;
        }

        return map.get(key).toString() ;
    }
}
