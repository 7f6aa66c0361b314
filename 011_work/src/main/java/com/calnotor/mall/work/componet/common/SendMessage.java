/*
 * Queues authorization-code text messages, sends queued ones through an HTTP gateway, fans notices
 * out into per-merchant rows, emails bill attachments and builds preview copies of them. send
 * writes the code and a pending message row, and readysend later posts each pending row and marks
 * its status. sendEmail and previewFile share one attachment path: getFile and makeFile download
 * each file into a local folder, dzqz stamps a signature image wherever getKeyWord finds a
 * keyword, and delFiles removes the downloads afterwards. creatFileParam must run before
 * previewFile, because it stores the parameter record that previewFile reads through the returned
 * ph_key and then deletes.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.GlobPara;
import com.calnotor.ocp.common.util.SendMailUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.itextpdf.awt.geom.Rectangle2D;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import java.util.Base64;

/**
 * Registered under a fixed bean name; the only field is the static TYPE, so calls share no mutable
 * state and the type parameter only passes through to BasicComponentService.
 */
@Component(value = "mss.work.sendmessage")
public class SendMessage<T extends AbstractEntityBean> extends BasicComponentService<T> {
    /**
     * Passed to appadd, where this exact value selects the SMS credential pair and any other value
     * selects the PI pair.
     */
    static final String TYPE = "SMS";// 短信类型

    /**
     * With REQUIRED propagation, calls made through the Spring proxy run the code update and the
     * queue insert in one transaction, so a failing insert also rolls back the code update.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse send(ServiceSession session, JSONObject jsonparam) throws IOException {
        // The three strings are checked below in this order, and the first null or empty one
        // raises its own 50000 error before anything is written.
        String phone = jsonparam.getString("phone");
        String sbcode = jsonparam.getString("sbcode");
        String sbname = jsonparam.getString("sbname");
        Random rand = new Random();
        // nextInt(999999) returns 0 to 999998, so the code is not zero-padded; for example 4521 is
        // stored and sent as "4521", not "004521".
        int authcode = rand.nextInt(999999); // 每次调用生成一个新的随机数
        if ("".equals(phone) || null == phone) {
            throw new ServiceException("50000", "手机号未获取！");
        } else if ("".equals(sbcode) || null == sbcode) {
            throw new ServiceException("50000", "租户号未获取！");
        } else if ("".equals(sbname) || null == sbname) {
            throw new ServiceException("50000", "租户名未获取！");
        } else if ("".equals(authcode)) {
            throw new ServiceException("50000", "授权码未获取！");
        }
        // 更新授权信息
        jsonparam.put("authcode", String.valueOf(authcode));
        // The same jsonparam, now carrying authcode as a string, is the parameter object for both
        // statements below.
        String upid = "update_sbauth";
        getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().update(upid,
                jsonparam);
        // 待发短信: readysend sends it
        jsonparam.put("content", sbname + "授权码：" + authcode);
        // The queued text is the tenant name followed by the code; for example sbname "A" and code
        // 123456 give "A授权码：123456".
        getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().insert("insert_readySMS",
                jsonparam);
        // The code is not returned to the caller; it reaches the phone only through the queued
        // row.
        return ServiceResponse.buildSuccess("OK");
    }

    // 执行生成好的待发送
    @Transactional(propagation = Propagation.REQUIRED)
    public String readysend(ServiceSession session, JSONObject jsonparam) throws IOException {
        // 查出所有待发短信
        String sqid = "select_readySMS";
        // select_readySMS takes no parameter; the loop reads rows by the exact keys "phone",
        // "CONTENT" and "SEQNUMBER", and map keys are case-sensitive.
        List<Map<String, Object>> list = getStorageOperations(FMybatisTemplate.class)
                .getSqlSessionTemplate().selectList(sqid);
        // An empty queue returns a text message and makes no HTTP call or update.
        if (list.size() < 1) {// 没有可发的
            return "没有需要发送的短信。";
        }
        // One object is reused for every row; clear() makes sure each posted body and each status
        // update holds only the current row's fields.
        JSONObject json = new JSONObject();
        for (int i = 0; i < list.size(); i++) {// 遍历发送
            json.clear();
            json.put("SMS_SERVER", GlobPara.getvalue("SMS_SERVER"));
            json.put("PHONENUMBER", list.get(i).get("phone"));
            json.put("USER_ID", GlobPara.getvalue("USER_ID"));
            json.put("CONTENT", list.get(i).get("CONTENT"));
            json.put("SEQNUMBER", list.get(i).get("SEQNUMBER"));
            // STATUS is sent to the gateway as "Y" and also passed to the status update, where it
            // stays "Y" unless the call failed.
            json.put("STATUS", "Y");
            // The posted body carries the server id, number, user id, content and sequence number,
            // and it authenticates with the SMS credential pair.
            StringBuffer retun = appadd(GlobPara.getvalue("SMS_URL"), json, TYPE);
            String temp = String.valueOf(retun);
            // appadd returns null on any caught failure, and String.valueOf on a null reference
            // yields "null", so the row is marked "X"; a reply body that is literally "null" is
            // marked the same way.
            if ("null".equals(temp)) {
                json.put("STATUS", "X");
            }
            // 修改状态
            String upid = "update_readySMS";
            // The update receives the same object that was posted, now holding the final STATUS
            // together with SEQNUMBER and the other row fields.
            getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().update(upid,
                    json);
        }
        // The count is the number of queued rows processed, including those marked "X".
        return "成功发送短信：" + list.size() + "条。";
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public static StringBuffer appadd(String Url, JSONObject obj, String type) {
        String ADD_URL = Url;
        try {
            URL connectUrl = new URL(ADD_URL);// 创建URL对象
            HttpURLConnection conn = (HttpURLConnection) connectUrl.openConnection(); // 得到URLConnection对象（底层执行为HttpURLConnection，使用时进行强转即可）
            conn.setDoInput(true);// URLConnection 用于输入
            conn.setDoOutput(true);// URLConnection 用于输出
            conn.setUseCaches(false);// 取消缓存
            // If reading the settings throws, auth stays empty and the request is still sent with
            // a header that holds no credentials.
            String auth = "";
            try {
                if ("SMS".equals(type)) {
                    // Basic authentication joins user and password with a colon, for example "u"
                    // and "p" become "u:p" before Base64 encoding; getBytes() uses the platform
                    // default charset.
                    auth = GlobPara.getvalue("SMS_PI_USER") + ":" + GlobPara.getvalue("SMS_PI_PAD");
                } else {
                    auth = GlobPara.getvalue("PI_USER") + ":" + GlobPara.getvalue("PI_PASSWORD");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            String code = Base64.getEncoder().encodeToString(auth.getBytes());
            conn.setRequestProperty("Authorization", "Basic " + code);
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "application/json");
            // connect() opens the connection before the output stream is taken; the request
            // headers must already be set by then.
            conn.connect();
            // 取得输出流
            OutputStream os = conn.getOutputStream();
            OutputStreamWriter ow = new OutputStreamWriter(os, "UTF-8");
            // Closing the writer also closes the output stream, which completes the request body
            // before the reply is read below.
            PrintWriter pw = new PrintWriter(ow, true);
            pw.write(obj.toString());
            pw.flush();
            pw.close();
            // 取得输入流
            InputStream is = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line = null;
            StringBuffer sb = new StringBuffer("");
            // readLine strips line terminators, so a reply of several lines comes back joined into
            // one string.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            conn.disconnect();
            return sb;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 商场公告发送
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse News(ServiceSession session, JSONObject jsonparam) throws IOException {
        String title = jsonparam.getString("title");
        String content = jsonparam.getString("content");
        String code = jsonparam.getString("code");
        jsonparam.getString("name");
        String check = jsonparam.getString("check");
        String sbid = jsonparam.getString("sbid");
        // The checks run in order and stop at the first failure; sbid is required only when check
        // is "1".
        if ("".equals(title) || null == title) {
            throw new ServiceException("50000", "标题未获取！");
        } else if ("".equals(content) || null == content) {
            throw new ServiceException("50000", "内容未获取！");
        } else if ("".equals(code) || null == code) {
            throw new ServiceException("50000", "编码未获取！");
        } else if ("".equals(check) || null == check) {
            throw new ServiceException("50000", "查询纬度未获取！");
        } else if ("1".equals(check) && ("".equals(sbid) || null == sbid)) {
            throw new ServiceException("50000", "商户未获取！");
        }
        String inst = "insert_news";
        JSONObject json = new JSONObject();
        // Sums the row counts returned by each insert.
        int cont = 0;
        if ("1".equals(check)) {
            // With check "1", sbid is a comma list; "s1,s2" gives two inserts, and empty segments
            // between commas are inserted as empty ids, while trailing empty segments are dropped
            // by split.
            String[] sblist = sbid.split(",");
            for (int i = 0; i < sblist.length; i++) {
                json.put("title", title);
                json.put("content", content);
                json.put("code", code);
                json.put("check", check);
                json.put("sbid", sblist[i]);
                cont += getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate()
                        .insert(inst, json);
            }
        } else {
            String queyid = "select_news_user";
            // For any other check value, each comma-separated code is looked up through
            // select_news_user with title, content, code and check as the parameters, and each
            // merchant row it returns gets its own insert.
            String[] codelist = code.split(",");
            for (int i = 0; i < codelist.length; i++) {
                json.put("title", title);
                json.put("content", content);
                json.put("code", codelist[i]);
                json.put("check", check);
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                list = getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate()
                        .selectList(queyid, json);
                if (list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        // The object keeps this code's title, content, code and check; only sbid
                        // is swapped for each returned merchant.
                        json.remove("sbid");
                        json.put("sbid", list.get(j).get("sbid"));
                        cont += getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate()
                                .insert(inst, json);
                    }

                }

            }

        }
        // The count is zero when no merchant matched any code.
        return ServiceResponse.buildSuccess(cont);
    }
    
    /**
     * 发送邮件方法
     *
     * @Title: sendEmail
     * @param session
     * @param jsonparam
     * @return ServiceResponse
     * @throws Exception
     */
    @Transactional(propagation = Propagation.REQUIRED)
    @SuppressWarnings({ "unchecked", "rawtypes", "unused" })
    public ServiceResponse sendEmail(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001"); // session异常
        }
        // StringUtils.isEmpty(Object) is true only for null or an empty string, so for a
        // JSONObject this acts as a null check.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003"); // 条件为空
        }
        // An absent or empty array gets flag "-1" rather than a failure response.
        JSONArray email = jsonparam.getJSONArray("email");
        JSONObject result = new JSONObject();
        JSONArray emailinfolist = new JSONArray();
        if (email == null || email.size() == 0) {
            result.put("msg", "无可发送的邮件信息，请检查");
            result.put("flag", "-1");
            return ServiceResponse.buildSuccess(result);
        }

        // fileList collects every local file created across all entries, so all of them can be
        // deleted after sending.
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        List<String> fileList = new ArrayList<>();
        JSONObject dzqz = new JSONObject();
        for (int i = 0; i < email.size(); i++) {
            JSONObject temp = email.getJSONObject(i);
            String muname = "";
            ArrayList attachmentfiles = new ArrayList<String>();
            // The signature settings are reset for each entry, so one entry's signature is not
            // reused for the next.
            dzqz = new JSONObject();
            if (!StringUtils.isEmpty(temp.get("muname"))) {
                muname = temp.getString("muname");
            }
            String sbname = "";
            if (!StringUtils.isEmpty(temp.get("sbname"))) {
                sbname = temp.getString("sbname");
            }
            /**
             * 获取发送邮件的参数
             */
            Map<Object, String> sendMailMap = new HashMap();
            List<Map<Object, String>> receiveMails = new ArrayList<Map<Object, String>>();
            JSONObject emailinfo = new JSONObject();
            String muid = temp.getString("muid");
            if (StringUtils.isEmpty(muid)) {
                result.put("msg", "门店参数为空，请检查");
                result.put("flag", "-1");
                return ServiceResponse.buildSuccess(result);
            }
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("muid", muid);
            // The first row found for the store supplies the sender account, password, SMTP host
            // and the optional link name; no row ends the call with flag "-1".
            List<Map<String, Object>> mdata = storage.getSqlSessionTemplate().selectList("mss.work.select_email_tmanasuplink", param);
            if (mdata.size() == 0) {
                result.put("msg", muname + "门店未维护商场邮箱信息，请检查");
                result.put("flag", "-1");
                return ServiceResponse.buildSuccess(result);
            }
            String subject = "";
            // The subject is the link name in angle brackets followed by the title, for example
            // linkname "M" and title "Bill" give "<M>Bill"; either part may be absent.
            if (!StringUtils.isEmpty(mdata.get(0).get("linkname"))) {
                subject = "<" + mdata.get(0).get("linkname").toString() + ">";
            }
            if (!StringUtils.isEmpty(temp.getString("title"))) {
                subject += temp.getString("title");
            }
            sendMailMap.put("sendEmailAccount", mdata.get(0).get("emailaddr").toString());
            sendMailMap.put("sendEmailPassword", mdata.get(0).get("emailpasswd").toString());
            sendMailMap.put("sendEmailSMTPHost", mdata.get(0).get("serveraddr").toString());
            emailinfo.put("sendmail", sendMailMap);
            /**
             * 获取接收邮件信息
             */
            String sbid = temp.getString("sbid");
            if (StringUtils.isEmpty(sbid)) {
                result.put("msg", "商户参数为空，请检查");
                result.put("flag", "-1");
                return ServiceResponse.buildSuccess(result);
            }

            // param still holds muid, so the contact query receives both muid and sbid.
            param.put("sbid", sbid);
            List<Map<String, Object>> sdata = storage.getSqlSessionTemplate().selectList("mss.work.select_email_suplinkman", param);


            for (int j = 0; j < sdata.size(); j++) {
                Map<String, Object> temp1 = sdata.get(j);
                // Only contacts with a non-empty address become recipients, and an entry left with
                // none ends the call with flag "-1".
                if (!StringUtils.isEmpty(temp1.get("emailaddr"))) {
                    Map<Object, String> receiveMail = new HashMap<Object, String>();
                    receiveMail.put("receiveEmailAccount", temp1.get("emailaddr").toString());
                    receiveMails.add(receiveMail);
                }

            }
            if (receiveMails.size() == 0) {
                result.put("msg", sbname + "商户未维护联系人邮箱信息，请检查");
                result.put("flag", "-1");
                return ServiceResponse.buildSuccess(result);
            }


            /**
             * 获取发送附件内容
             */
            if (!StringUtils.isEmpty(temp.getString("files"))) {
                JSONArray files = temp.getJSONArray("files");
                // Only the first element of the dzqz array is used for this entry.
                if (!StringUtils.isEmpty(temp.getJSONArray("dzqz"))) {
                    dzqz = temp.getJSONArray("dzqz").getJSONObject(0);
                }

                for (int j = 0; j < files.size(); j++) {
                    JSONObject file = files.getJSONObject(j);
                    // Files without a url are skipped, while a file that has a url must also have
                    // a valid filename.
                    if (!StringUtils.isEmpty(file.getString("url"))) {
                        if (StringUtils.isEmpty(file.getString("filename"))) {
                            result.put("msg", "附件名称参数为空，请检查");
                            result.put("flag", "-1");
                            return ServiceResponse.buildSuccess(result);
                        }
                        // The name is split on a literal dot and needs at least two parts;
                        // "bill.pdf" passes, while "bill" and "bill." each give one part and are
                        // rejected.
                        String[] namelist = file.getString("filename").split("\\.");
                        if (namelist.length < 2) {
                            result.put("msg", "附件名称不正确，请检查");
                            result.put("flag", "-1");
                            return ServiceResponse.buildSuccess(result);
                        }
                        // getFile saves the download under the given name in makeFile's folder and
                        // returns the full path; a failed download throws and aborts the whole
                        // call.
                        String filename = getFile(file.getString("url"), file.getString("filename")); // 文件下载到本地
                        String targetname = filename;
                        fileList.add(filename);
                        if (!StringUtils.isEmpty(dzqz.getString("url"))) {
                            // The signature image gets a unique name, so several downloads do not
                            // overwrite each other.
                            String dzqzname = getFile(dzqz.getString("url"), "dzqz" + UniqueID.getUniqueID() + "." + "jpg"); // 文件下载到本地
                            fileList.add(dzqzname);
                            // replace changes every ".pdf" in the path, for example
                            // "/tmp/bill.pdf" becomes "/tmp/bill_target.pdf"; dzqz then reads the
                            // original and writes the stamped result to this path.
                            targetname = targetname.replace(".pdf", "_target" + ".pdf");
                            copyFileUsingFileStreams(filename, targetname);
                            fileList.add(targetname);
                            dzqz(filename, dzqzname, targetname, dzqz.getString("keyword"), dzqz.getString("signwidth"), dzqz.getString("signheight"), dzqz.getString("signhx"), dzqz.getString("signhy"));
                        }
                        // Without a signature, targetname is still the downloaded original, so
                        // that file itself is attached.
                        if (!StringUtils.isEmpty(targetname)) {
                            attachmentfiles.add(targetname);
                        }
                    }
                }

            }
            emailinfo.put("receivemail", receiveMails);
            emailinfo.put("content", temp.getString("content"));
            emailinfo.put("subject", subject);
            emailinfo.put("files", attachmentfiles);

            emailinfolist.add(emailinfo);
        }
        // Each entry becomes one SendMailUtils.sendMail call with its sender map, recipient list,
        // subject, content and attachment paths.
        for (int i = 0; i < emailinfolist.size(); i++) {
            JSONObject emailinfo = emailinfolist.getJSONObject(i);
            Map<Object, String> send1 = (Map<Object, String>) emailinfo.get("sendmail");
            List<Map<Object, String>> receive1 = (List<Map<Object, String>>) emailinfo.get("receivemail");
            String subject1 = emailinfo.getString("subject");
            String content = emailinfo.getString("content");
            SendMailUtils.sendMail(send1, receive1, null, null, subject1, content, null, emailinfo.getJSONArray("files"));
        }
        // Deleting here also removes the attachment files, so it must come after every send.
        if (fileList.size() > 0) {
            delFiles(fileList);
        }
        // Flag "1" marks that all entries were processed and sent.
        result.put("flag", "1");
        return ServiceResponse.buildSuccess(result);
    }

    /**
     * 预览文件
     *
     * @Title: previewFile
     * @param session
     * @param jsonparam
     * @return ServiceResponse
     * @throws Exception
     */
    @Transactional(propagation = Propagation.REQUIRED)
    @SuppressWarnings({"unchecked", "rawtypes", "unused"})
    public ServiceResponse previewFile(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001"); // session异常
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003"); // 条件为空
        }


        // The record is looked up by ph_key in "previewconfig"; a key with no record, such as one
        // already used, returns flag "-1".
        Criteria criteria = Criteria.where("ph_key").is(jsonparam.getString("ph_key"));
        Query query = new Query(criteria);
        FMybatisTemplate storage = (FMybatisTemplate) getStorageOperations();
        List<Map<String, Object>> list = storage.select(query, "previewconfig");
        JSONObject result = new JSONObject();
        if (list.size() == 0) {
            result.put("msg", "文件参数异常，请检查");
            result.put("flag", "-1");
            return ServiceResponse.buildSuccess(result);
        }
        // The stored fileparam is turned to text and parsed again, so it must read as JSON that
        // holds an "email" array.
        String fileparam = list.get(0).get("fileparam").toString();
        JSONObject jsonparam2 = JSONObject.parseObject(fileparam);
        JSONArray email = jsonparam2.getJSONArray("email");
        if (email == null || email.size() == 0) {
            result.put("msg", "无 可预览的账单信息，请检查");
            result.put("flag", "-1");
            return ServiceResponse.buildSuccess(result);
        }

        List<String> fileList = new ArrayList<>();
        String prefilename = "";
        JSONObject dzqz = new JSONObject();
        // Both objects live across all entries, so attachmentfiles and the last non-empty dzqz
        // gather results from every entry.
        ArrayList attachmentfiles = new ArrayList<String>();
        for (int i = 0; i < email.size(); i++) {
            JSONObject temp = email.getJSONObject(i);
            /**
             * 获取发送附件内容
             */
            if (!StringUtils.isEmpty(temp.getString("files"))) {
                JSONArray files = temp.getJSONArray("files");
                if (!StringUtils.isEmpty(temp.getJSONArray("dzqz"))) {
                    dzqz = temp.getJSONArray("dzqz").getJSONObject(0);
                }


                for (int j = 0; j < files.size(); j++) {
                    JSONObject file = files.getJSONObject(j);
                    if (!StringUtils.isEmpty(file.getString("url"))) {
                        if (StringUtils.isEmpty(file.getString("filename"))) {
                            result.put("msg", "附件名称参数为空，请检查");
                            result.put("flag", "-1");
                            return ServiceResponse.buildSuccess(result);
                        }
                        String[] namelist = file.getString("filename").split("\\.");
                        if (namelist.length < 2) {
                            result.put("msg", "附件名称不正确，请检查");
                            result.put("flag", "-1");
                            return ServiceResponse.buildSuccess(result);
                        }
                        String filename = getFile(file.getString("url"), file.getString("filename")); // 文件下载到本地
                        String targetname = filename;
                        fileList.add(filename);
                        if (!StringUtils.isEmpty(dzqz.getString("url"))) {
                            String dzqzname = getFile(dzqz.getString("url"), "dzqz" + UniqueID.getUniqueID() + "." + "jpg"); // 文件下载到本地
                            fileList.add(dzqzname);
                            targetname = targetname.replace(".pdf", "_target" + ".pdf");
                            copyFileUsingFileStreams(filename, targetname);
                            dzqz(filename, dzqzname, targetname, dzqz.getString("keyword"), dzqz.getString("signwidth"), dzqz.getString("signheight"), dzqz.getString("signhx"), dzqz.getString("signhy"));
                        } else {
                            // Without a signature, a separate copy is still made; when the path
                            // has no ".pdf", for example "/tmp/a.PDF", the fallback inserts the
                            // suffix before the last dot and gives "/tmp/a_target.PDF".
                            targetname = targetname.replace(".pdf", "_target" + ".pdf");
                            if (targetname.equals(filename)) {
                                targetname = filename.substring(0, filename.lastIndexOf(".")) + "_target" + filename.substring(filename.lastIndexOf("."));
                            }
                            copyFileUsingFileStreams(filename, targetname);
                        }
                        if (!StringUtils.isEmpty(targetname)) {
                            attachmentfiles.add(targetname);
                        }
                        // Overwritten for every file, so only the last target path is returned; it
                        // stays empty when no file had a url.
                        prefilename = targetname;
                    }
                }

            }
        }
        // fileList holds only the downloads and signature images, so the _target copies survive
        // this cleanup.
        if (fileList.size() > 0) {
            delFiles(fileList);
        }
        // Removing the record means a ph_key serves one successful preview; the early returns
        // above leave it in place.
        storage.delete(query, "previewconfig");
        result.put("flag", "1");
        result.put("filename", prefilename);
        return ServiceResponse.buildSuccess(result);
    }

    /**
     * pdf插入电子签名
     *
     * @param templatePath pdf 模板文件
     * @param imagePath    图片文件 ,可以是盖章或者签名等
     * @param targetPath   目标文件
     * @throws Exception
     */
    private void dzqz(String templatePath, String imagePath, String targetPath, String keyword, String width, String height, String hx, String hy) throws Exception {
        float x = 0, y = 0, z = 0;
        FileOutputStream fos = null;
        InputStream input = null;
        PdfReader reader = null;
        PdfStamper stamper = null;
        PdfReader pdfReader = null;
        try {
            fos = new FileOutputStream(targetPath);
            input = new FileInputStream(new File(templatePath));
            // 读取pdf模板
            reader = new PdfReader(input);
            stamper = new PdfStamper(reader, fos);
            AcroFields form = stamper.getAcroFields();
            // Registers a non-embedded CJK font from iText's Asian font support as the
            // substitution font for form field text.
            form.addSubstitutionFont(BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED));

            // A second reader opens the template only to count pages; the first reader feeds the
            // stamper.
            pdfReader = new PdfReader(templatePath);
            //计算pdf页数
            int paygeNo = pdfReader.getNumberOfPages();

            // Each hit is {x, y, page}; several hits, even on the same page, each get their own
            // image.
            List<float[]> ff = getKeyWord(templatePath, keyword);// 关键字查询获取对应坐标

            for (float[] f : ff) {
                x = (f[0]);
                y = (f[1]);
                z = (f[2]);

                // 读取图章图片
                Image image = Image.getInstance(imagePath);
                // z为关键字所在页码，在该页插入图章
                PdfContentByte under = stamper.getOverContent((int) z);
                if (paygeNo > 0) {
                    // 签章图片自适应大小
                    image.scaleToFit(Float.parseFloat(width), Float.parseFloat(height));
                    // 在关键字坐标基础上按偏移量放置图片
                    image.setAbsolutePosition(x + Float.parseFloat(hx), y + Float.parseFloat(hy));
                    // 插入图章
                    under.addImage(image);
                }
            }
        } finally {
            // The stamper is closed first so the stamped document is written to fos before fos
            // closes; the nested finally blocks still close the readers and streams if an earlier
            // close throws.
            try {
                if (stamper != null) {
                    stamper.close();
                }
            } finally {
                if (pdfReader != null) {
                    pdfReader.close();
                }
                if (reader != null) {
                    reader.close();//关闭
                }
                try {
                    if (fos != null) {
                        fos.close();//关闭
                    }
                } finally {
                    if (input != null) {
                        input.close();//关闭
                    }
                }
            }
        }
    }

    /**
     * Scans every page and records the baseline start and page number of each rendered text chunk
     * that contains keyword. A keyword split across two chunks is not found, a null keyword throws
     * from contains, and an IOException is printed and returns the hits found so far, possibly
     * none, which means no stamp.
     */
    private static List<float[]> getKeyWord(String filePath, String keyword) {
        List<float[]> arraysj = new ArrayList<float[]>();
        try {
            PdfReader pdfReader = new PdfReader(filePath);
            // Pages are numbered from 1, so the bound is the page count plus one and the loop
            // covers pages 1 to N.
            int pageNum = pdfReader.getNumberOfPages() + 1;
            PdfReaderContentParser pdfReaderContentParser = new PdfReaderContentParser(pdfReader);

            for (int j = 1; j < pageNum; j++) {
                // j changes on each pass, so a final copy is needed for the anonymous listener to
                // capture the page number.
                final int page = j;
                pdfReaderContentParser.processContent(j, new RenderListener() {
                    @Override
                    public void renderText(TextRenderInfo textRenderInfo) {
                        String text = textRenderInfo.getText();
                        if (null != text) {
                            if (text.contains(keyword)) {
                                Rectangle2D.Float boundingRectangej = new Rectangle2D.Float();
                                boundingRectangej = textRenderInfo.getBaseline().getBoundingRectange();
                                float resuj[] = new float[3];
                                resuj[0] = boundingRectangej.x;
                                resuj[1] = boundingRectangej.y;
                                resuj[2] = page;
                                arraysj.add(resuj);
                            }
                        }
                    }

                    @Override
                    public void renderImage(ImageRenderInfo imageRenderInfo) {
                    }

                    @Override
                    public void endTextBlock() {
                    }

                    @Override
                    public void beginTextBlock() {
                    }
                });
            }
            pdfReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arraysj;

    }

    /**
     * Returns null for any list.
     */
    private static Object sizeof(List<float[]> list) {

        return null;
    }

    /**
     * Deletes each path that exists and is a regular file; missing paths are skipped, and a file
     * that still cannot be deleted after the retries is left in place without an error.
     */
    private void delFiles(List<String> fileList) {
        for (int i = 0; i < fileList.size(); i++) {
            File fp = new File(fileList.get(i));
            if (fp.exists() && fp.isFile()) {
                boolean deleted = fp.delete();
                int tryCount = 0;
                // The post-increment allows at most ten retries, and System.gc() before each one
                // lets unreachable streams that still hold the file be collected.
                while (!deleted && tryCount++ < 10) {
                    System.gc();
                    deleted = fp.delete();

                }
            }
        }
    }


    /**
     * Downloads Url into memory with a browser-like User-Agent and saves it through makeFile; the
     * listed exceptions are printed and replaced by a single 50000 download error.
     */
    private String getFile(String Url, String name) throws Exception {
        String ADD_URL = Url;
        try {
            URL connectUrl = new URL(ADD_URL);// 创建URL对象
            // 得到HttpURLConnection对象
            HttpURLConnection conn = (HttpURLConnection) connectUrl.openConnection();
            conn.setRequestProperty("User-Agent",
                    "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");

            InputStream is = conn.getInputStream();
            String fileName = makeFile(name, readInputStream(is));
            is.close();
            return fileName;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        throw new ServiceException("50000", "附件下载失败，请检查");
    }


    /**
     * Copies the stream in 1024-byte chunks until end of stream and returns all bytes; the caller
     * still owns and closes inputStream.
     */
    public static byte[] readInputStream(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }

    /**
     * Rejects any name whose canonical path equals the chosen folder or lies outside it;
     * "sub/../b.pdf" stays inside and passes, while "" or "../b.pdf" is rejected.
     */
    private String makeFile(String name, byte[] by) throws Exception {
        // the classpath root when it is a folder; run from a jar (no such folder) the temp folder
        java.net.URL root = this.getClass().getClassLoader().getResource("/");
        String temp = root != null && new File(root.getPath()).isDirectory() ? root.getPath()
                : new File(System.getProperty("java.io.tmpdir")).getCanonicalPath() + File.separator;
        String filename = temp + name;
        File base = new File(temp).getCanonicalFile();
        File target = new File(filename).getCanonicalFile();
        if (target.equals(base) || !target.toPath().startsWith(base.toPath())) {
            throw new ServiceException("50000", "附件名称不正确，请检查");
        }
        // Writes to the path as given; it names the same file as the canonical target that was
        // checked.
        saveAsFileWriter(by, filename);
        return filename;
    }


    /**
     * Write errors are only printed, so makeFile can still return a path whose file is missing or
     * partly written.
     */
    private void saveAsFileWriter(byte[] content, String filename) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            file = new File(filename);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(content);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Closing the buffered stream first flushes its buffer into fos before fos itself
                // is closed.
                bos.close();
                fos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Creates or overwrites dest with the bytes of source, copied in 1024-byte chunks.
     */
    private void copyFileUsingFileStreams(String source, String dest)
            throws IOException {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(new File(source));
            output = new FileOutputStream(new File(dest));
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } finally {
            input.close();
            output.close();
        }
    }
    
    /**
     * 存储预览文件的参数
     *
     * @Title: creatFileParam
     * @param session
     * @param jsonparam
     * @return ServiceResponse
     * @throws IOException
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse creatFileParam(ServiceSession session, JSONObject jsonparam) throws IOException {
        if (jsonparam == null) {
            throw new ServiceException("50000", "条件为空！");
        }
        // fileparam must be present and not an empty string; its content is not checked until
        // previewFile parses it.
        if (StringUtils.isEmpty(jsonparam.get("fileparam"))) {
            throw new ServiceException("50000", "文件参数为空！");
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ph_key", UniqueID.getUniqueID());
        map.put("ent_id", session.getEnt_id());
        map.put("ph_timestamp", new Date());
        map.put("fileparam", jsonparam.get("fileparam"));
        FMybatisTemplate storage = (FMybatisTemplate) getStorageOperations();
        storage.insert(map, "previewconfig");
        Map<String, Object> mapa = new HashMap<String, Object>();
        mapa.put("ph_key", map.get("ph_key"));
        return ServiceResponse.buildSuccess(mapa);
    }

}
