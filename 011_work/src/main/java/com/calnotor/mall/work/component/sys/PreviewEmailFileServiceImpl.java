/*
 * Builds bill PDFs and either returns a preview copy or emails them to supplier contacts. Each PDF
 * comes from an HTTP report URL and is saved under the classpath root directory. When a signature
 * is configured for the store, its image is downloaded and stamped onto the PDF wherever a keyword
 * appears, using page coordinates found by getKeyWord. Downloaded and derived files are collected
 * in a per-call list and removed by delFiles. getKeyWord shares static fields across calls, so it
 * is synchronized to keep concurrent searches apart.
 */
package com.calnotor.mall.work.component.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.SignaturesBean;
import com.calnotor.mall.entity.mallpub.SupLinkManBean;
import com.calnotor.mall.entity.mallpub.TManaSupLinkBean;
import com.calnotor.mall.entity.mallsys.ReportConfigBean;
import com.calnotor.mall.work.service.mkt.TManaUnitService;
import com.calnotor.mall.work.service.signatures.SignAturesService;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.mall.work.service.sys.PreviewEmailFileService;
import com.calnotor.mall.work.service.sys.ReportconfigService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.SendMailUtils;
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
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ResourceUtils;
import org.springframework.util.StringUtils;

/**
 * @Title: PreviewEmailFileServiceImpl
 * @Package com.calnotor.mall.work.component.sys
 * @Description: 预览/发送邮件文件
 */
public class PreviewEmailFileServiceImpl extends BasicComponentService implements PreviewEmailFileService {

    /**
     * Used only by makeFile, to log the path of each file it writes.
     */
    @Autowired
    OperErrorsService operErrorSrv;

    /**
     * Supplies the store's mall contact rows; the first row provides the sender account, password,
     * SMTP host and subject prefix.
     */
    @Autowired
    TManaUnitService mktSrv;

    /**
     * Supplies the supplier's contact rows; each one becomes a recipient.
     */
    @Autowired
    SupplierService supSrv;

    /**
     * Looks up the optional signature (image key, keyword, size, offsets) for a store, management
     * type and bill type.
     */
    @Autowired
    SignAturesService signAturesSrv;

    /**
     * Resolves a module id to the report file appended to the session URI.
     */
    @Autowired
    ReportconfigService reportConfigSrv;

    /**
     * Downloads the bill PDF, stamps it when a signature exists, and returns the server path of
     * the "preview" copy, which is not deleted here so the caller can fetch it.
     */
    @Override
    public ServiceResponse previewFile(ServiceSession session, JSONObject jsonparam) throws Exception {

        this.checkPara(session, jsonparam);

        String locurl = session.getHttp_uri();
        String moduleid = this.getParamWithCheck(jsonparam, "moduleid",  true, "");
        long ph_key = this.getParamWithCheck(jsonparam, "ph_key",  true, 0L);
        String billno = this.getParamWithCheck(jsonparam, "billno",  true, "");
        String contno = this.getParamWithCheck(jsonparam, "contno",  true, "");//合同号
        String jsmonth = this.getParamWithCheck(jsonparam, "jsmonth",  true, "");//帐单月结月份
        String muid = this.getParamWithCheck(jsonparam, "muid",  true, "");
        String billtype = this.getParamWithCheck(jsonparam, "billtype",  true, "");
        String manatype = this.getParamWithCheck(jsonparam, "manatype",  true, "");

        // The name is the bill number plus a timestamp to the second, so bill B1 becomes B1_
        // followed by 14 digits.
        String filename = billno + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        List<String> fileList = new ArrayList<String>();
        JSONObject result = new JSONObject();

        String dzqzUrl = "";
        // A missing config is reported as a success response carrying flag -1 and a message, not
        // as an exception.
        ReportConfigBean reportConfig = reportConfigSrv.getBymoduleid(session.getEnt_id(), moduleid);
        if(StringUtils.isEmpty(reportConfig)){
            result.put("msg", "未获取到报表配置，请检查");
            result.put("flag", "-1");
            return ServiceResponse.buildSuccess(result);
        }

        // The report file path is followed by fixed query parameters that request the report as a
        // PDF attachment, plus this bill's ph_key.
        String url = locurl + reportConfig.getReportfile() + "&__masterpage=true&__showtitle=false&__format=pdf&attachment=true&__pageoverflow=2&ph_key=" + ph_key;
        SignaturesBean signature = signAturesSrv.getByMuidDzqz(session.getEnt_id(), muid, manatype, billtype);

        // Without a signature dzqzUrl stays empty, and that is what later selects the unstamped
        // branch.
        if(!StringUtils.isEmpty(signature)){
            dzqzUrl = locurl + "/mall-fileservice/xload/download/mongo/?data=" + signature.getSignpict();
        }

        // getFile returns the full path under the classpath root, so filename now holds a path,
        // not the bare name.
        filename = getFile(url, filename+".pdf");
        String targetname = filename;
        fileList.add(filename);

        if(!StringUtils.isEmpty(dzqzUrl)){
            // The random UUID prefix keeps image names distinct between calls.
            String dzqzname = getFile(dzqzUrl, UUID.randomUUID().toString() + "dzqz.jpg");
            fileList.add(dzqzname);

            // For example, ".../B1_<timestamp>.pdf" becomes ".../B1_<timestamp>preview.pdf"; dzqz
            // then writes the stamped result to this path.
            targetname = targetname.replace(".pdf", "preview.pdf");
            this.copyFileUsingFileStreams(filename, targetname);
            dzqz(filename, dzqzname, targetname, signature.getKeyword(), String.valueOf(signature.getSignwidth()), String.valueOf(signature.getSignheight()), String.valueOf(signature.getSignhx()), String.valueOf(signature.getSignhy()));
        }else{
            targetname = targetname.replace(".pdf", "preview.pdf");
            this.copyFileUsingFileStreams(filename, targetname);
        }

        // Only the downloaded PDF and the image are in the list; the preview file survives.
        if (fileList.size() > 0){
            delFiles(fileList);
        }

        result.put("flag", "1");
        result.put("filename", targetname);
        return ServiceResponse.buildSuccess(result);
    }

    /**
     * Works in two phases: first it downloads, stamps and builds every message, then it sends them
     * all. Any store or supplier without contacts aborts the whole request before anything is
     * sent.
     */
    @Override
    public ServiceResponse sendEmail(ServiceSession session, JSONObject jsonparam) throws Exception {

        this.checkPara(session, jsonparam);

        JSONObject result = new JSONObject();
        List<String> fileList = new ArrayList<String>();

        JSONArray emailinfolist = new JSONArray();
        JSONArray emails = jsonparam.getJSONArray("email");//邮件

        // A missing or empty "email" array returns flag -1 without touching any files.
        if (emails == null || emails.size() == 0){
            result.put("msg", "无可发送的邮件信息，请检查");
            result.put("flag", "-1");
            return ServiceResponse.buildSuccess(result);
        }

        String locurl = session.getHttp_uri();//报表服务器
        String moduleid = this.getParamWithCheck(jsonparam, "moduleid",  true, "");

        ReportConfigBean reportConfig = reportConfigSrv.getBymoduleid(session.getEnt_id(), moduleid);
        if (StringUtils.isEmpty(reportConfig)) {
            result.put("msg", "未获取到报表配置，请检查");
            result.put("flag", "-1");
            return ServiceResponse.buildSuccess(result);
        }

        // Each entry carries its own bill keys, store and supplier; the report config is shared by
        // all of them.
        for (int i = 0; i < emails.size(); i++) {

            JSONObject email = emails.getJSONObject(i);
            long ph_key = email.getLong("ph_key");
            String billno = email.getString("billno");
            String contno = email.getString("contno");//合同号
            String jsmonth = DataUtils.nvl(email.getString("jsmonth"), "");//帐单月结月份
            String muid = email.getString("muid");
            String billtype = email.getString("billtype");
            String manatype = email.getString("manatype");
            String sbid = email.getString("sbid");
            String muid_name = email.getString("muid_name");

            String title = "账单";
            // The HTML body names the store, contract, month and bill number. jsmonth defaults to
            // an empty string when absent.
            String content = "<html lang='zh-CN'><head ><meta charset='utf-8'></head><body>" + muid_name + "门店，["+contno+"]合同，["+jsmonth+"]月账单，账单编号["+ billno + "]！</body></html>";

            String filename = billno + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            ArrayList<Object> attachmentfiles = new ArrayList<Object>();

            String dzqzUrl = "";//插章地址
            String subject = "";//主题

            String url = locurl + reportConfig.getReportfile() + "&__masterpage=true&__showtitle=false&__format=pdf&attachment=true&__pageoverflow=2&ph_key=" + ph_key;

            SignaturesBean signature = signAturesSrv.getByMuidDzqz(session.getEnt_id(), muid, manatype, billtype);
            if(!StringUtils.isEmpty(signature)){
                dzqzUrl = locurl + "/mall-fileservice/xload/download/mongo/?data=" + signature.getSignpict();
            }

            //获取商场联系人信息
            List<TManaSupLinkBean> mktLinks = mktSrv.getByCode(session.getEnt_id(), muid).getTmanasuplink();
            // An empty contact list aborts the request. Files already downloaded for earlier
            // entries are deleted first so nothing is left behind.
            if(StringUtils.isEmpty(mktLinks)){
                if (fileList.size() > 0){
                    delFiles(fileList);
                }
                result.put("msg", muid + "门店未维护商场邮箱信息，请检查");
                result.put("flag", "-1");
                return ServiceResponse.buildSuccess(result);
            }
            // A first contact named "Ops" gives the subject "<Ops>账单"; with no name the subject is
            // just "账单".
            if(!StringUtils.isEmpty(mktLinks.get(0).getLinkname())){
                subject = "<"+mktLinks.get(0).getLinkname()+">";
            }

            if(!StringUtils.isEmpty(title)){
                subject += title;
            }

            JSONObject emailinfo = new JSONObject();
            Map<Object, String> sendMailMap = new HashMap<Object,String>();
            // The sender credentials and SMTP host all come from the first mall contact, even when
            // more contacts exist.
            sendMailMap.put("sendEmailAccount", mktLinks.get(0).getEmailaddr());//商场邮箱
            sendMailMap.put("sendEmailPassword", mktLinks.get(0).getEmailpasswd());//密码
            sendMailMap.put("sendEmailSMTPHost", mktLinks.get(0).getServeraddr());//邮箱服务器
            emailinfo.put("sendmail", sendMailMap);

            List<Map<Object, String>> receiveMails = new ArrayList<Map<Object, String>>();
            List<SupLinkManBean> supLinks = supSrv.getBySbid(session.getEnt_id(), sbid);

            // Same abort-and-clean-up path as for missing mall contacts.
            if (StringUtils.isEmpty(supLinks) || supLinks.size() <= 0) {
                if (fileList.size() > 0) {
                    delFiles(fileList);
                }
                result.put("msg", sbid + "商户未维护联系人邮箱信息，请检查");
                result.put("flag", "-1");
                return ServiceResponse.buildSuccess(result);
            }

            // Every supplier contact becomes a separate recipient entry keyed
            // "receiveEmailAccount".
            for(SupLinkManBean supLink:supLinks){
                Map<Object, String> receiveMail = new HashMap<Object,String>();
                receiveMail.put("receiveEmailAccount", supLink.getEmailaddr());//收件邮箱
                receiveMails.add(receiveMail);
            }

            emailinfo.put("receivemail", receiveMails);

            filename = getFile(url, filename+".pdf");
            String targetname = filename;
            fileList.add(filename);
            if(!StringUtils.isEmpty(dzqzUrl)){
                String dzqzname = getFile(dzqzUrl, UUID.randomUUID().toString() + "dzqz.jpg");

                fileList.add(dzqzname);

                // The signed copy is added to fileList so that it is deleted after sending, unlike
                // the preview file.
                targetname = targetname.replace(".pdf", "sign.pdf");
                this.copyFileUsingFileStreams(filename, targetname);
                fileList.add(targetname);
                dzqz(filename, dzqzname, targetname, signature.getKeyword(), String.valueOf(signature.getSignwidth()), String.valueOf(signature.getSignheight()), String.valueOf(signature.getSignhx()), String.valueOf(signature.getSignhy()));
            }

            // Without a signature, the attachment is the raw download, which is already in
            // fileList.
            if (!StringUtils.isEmpty(targetname))
                attachmentfiles.add(targetname);

            emailinfo.put("content", content);
            emailinfo.put("subject", subject);
            emailinfo.put("files", attachmentfiles);

            emailinfolist.add(emailinfo);
        }

        //逐个发送邮件
        try {
            // Messages go out one at a time. If one send throws, the rest are skipped, and
            // messages already sent stay sent.
            for (int i = 0; i < emailinfolist.size(); i++) {
                JSONObject emailinfo = emailinfolist.getJSONObject(i);
                Map<Object, String> send = (Map<Object, String>)emailinfo.get("sendmail");
                List<Map<Object, String>> receive = (List<Map<Object, String>>)emailinfo.get("receivemail");
                SendMailUtils.sendMail(send, receive, null,
                        null,
                        emailinfo.getString("subject"), emailinfo.getString("content"),
                        null, emailinfo.getJSONArray("files"));
            }
        } finally {
            // Runs even when sending fails, so temporary PDFs and images never outlive the
            // request.
            if (fileList.size() > 0){
                delFiles(fileList);
            }
        }

        // Success carries only flag 1, with no per-message details.
        return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", "1"));
    }

    //获取文件，生成file
    private String getFile(String Url, String name)
            throws Exception {
        // Fetches the URL into memory and writes it to disk through makeFile, returning the
        // written path. A malformed URL or encoding error returns null, while any other I/O error
        // is rethrown.
        String ADD_URL = Url;
        URL connectUrl = null;
        HttpURLConnection conn = null;

        try {

            connectUrl = new URL(ADD_URL);

            conn = (HttpURLConnection) connectUrl.openConnection();

            // Sends a fixed browser-style User-Agent header with every download.
            conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");

            InputStream is = conn.getInputStream();
            try {
                return makeFile(name, readInputStream(is));
            } finally {
                // The stream is closed before the finally below disconnects the connection.
                is.close();
            }
        } catch (MalformedURLException e) {
            // Printed and swallowed, so the caller receives null instead of a path.
            e.printStackTrace();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (conn != null)
                conn.disconnect();
        }

        return null;
    }

    private String makeFile(String name, byte[] by)
            throws Exception {
        // Files go into the directory that the classpath root resolves to, so that directory must
        // be writable.
        File temp = new File(ResourceUtils.getURL("classpath:").getPath());
        String filename = temp + "/" + name;

        // Logs the full path of every written file through the operation-error service.
        operErrorSrv.insLog(0L,"emailFile","emailFile",new Date(),new Date(),"",filename,temp+name);

        saveAsFileWriter(by, filename);

        return filename;
    }

    /**
     * Writes the whole byte array and wraps any I/O failure in a RuntimeException, including a
     * failure while closing.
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
            throw new RuntimeException(ex);
        } finally {
            try {
                if (bos != null)
                    bos.close();
                if (fos != null)
                    fos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns the bytes, all held in memory;
     * the caller closes the stream.
     */
    public static byte[] readInputStream(InputStream inputStream)
            throws IOException {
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
     * Copies the source byte for byte, creating or overwriting dest.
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
            // The nested finally closes output even when closing input throws.
            try {
                if (input != null)
                    input.close();
            } finally {
                if (output != null)
                    output.close();
            }
        }
    }

    /**
     * Deletes each listed path that exists as a regular file. Missing paths and duplicates are
     * skipped harmlessly.
     */
    private void delFiles(List<String> fileList){
        for (int i = 0; i < fileList.size(); i++) {
            File fp = new File(fileList.get(i));
            if (fp.exists() && fp.isFile()){
                boolean result = fp.delete();
                int tryCount = 0;
                // Retries a failed delete up to ten more times, calling System.gc() before each
                // try so that unreferenced streams can be released.
                while (!result && tryCount++ < 10)
                {
                    System.gc();
                    result = fp.delete();
                }
            }
        }
    }

    /**
     * 电子签章
     *
     * @param templatePath
     *            读取的内容的PDF位置
     * @param imagePath
     *            图片的位置
     * @param targetPath
     *            写入的PDF位置
     * @param keyword
     *            写入的关键字
     * @throws Exception
     */
    private void dzqz(String templatePath, String imagePath, String targetPath, String keyword, String width , String height,String hx, String hy)
            throws Exception {
        // 定义x轴，y轴
        float x = 0;
        // Reads templatePath and writes a stamped copy to targetPath, placing the image at each
        // keyword hit shifted by (hx, hy) and scaled to fit width by height. With no hits, the
        // target is an unmodified re-save of the template.
        float y = 0;
        float z  = 0f;
        // 根据路径读取文件流
        FileOutputStream fos = new FileOutputStream(targetPath);
        InputStream input = null;
        PdfReader reader = null;
        PdfReader pdfReader = null;
        try {
            input = new FileInputStream(new File(templatePath));
            reader = new PdfReader(input);
            PdfStamper stamper = new PdfStamper(reader, fos);
            AcroFields form = stamper.getAcroFields();
            // The STSong-Light font with UniGB-UCS2-H encoding is registered as a substitution
            // font, so form fields can render Chinese text.
            BaseFont bf = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);//stamper加载文字转换
            // 设置字体
            form.addSubstitutionFont(bf);
            // A second reader on the same file is used only to count pages.
            pdfReader=new PdfReader(templatePath);
            // 读取pdf总页数
            int paygeNo=pdfReader.getNumberOfPages();
            List<float[]> ff = getKeyWord(templatePath, keyword);// 匹配关键字

            for(float[] f : ff){
                x = f[0];
                y = f[1];
                z = f[2];
            // 读取图章图片，这个image是itext包的image
            Image image = Image.getInstance(imagePath);
            // The page comes from the hit's third value (its page number); the over-content layer
            // draws the stamp above the existing content.
            PdfContentByte under = stamper.getOverContent((int) z);
            // 添加图片，内容上层
            if(paygeNo>0)
            {
                // scaleToFit keeps the aspect ratio, so a 200x100 image fitted to 100x100 becomes
                // 100x50.
                image.scaleToFit( Float.parseFloat(width), Float.parseFloat(height));
                // A hit at (100, 200) with offsets hx=10 and hy=-20 places the image's lower-left
                // corner at (110, 180).
                image.setAbsolutePosition(x+Float.parseFloat(hx), y+Float.parseFloat(hy));
                under.addImage(image);
            }

            }
            // Closing the stamper writes the output, and it must happen before fos is closed in
            // the finally block.
            stamper.close();
        } finally {
            if (pdfReader != null)
                pdfReader.close();
            if (reader != null)
                reader.close();
            try {
                if (input != null)
                    input.close();
            } finally {
                fos.close();
            }
        }
    }

    /**
     * Shared scratch state for getKeyWord. j is the page being parsed, read by the listener, and
     * arraysj collects the hits.
     */
    private static int j = 0;
    static List<float[]> arraysj = new ArrayList();
    static String sb;
    private static Rectangle2D.Float boundingRectangej = null;

    //根据关键字位置
    private static synchronized List<float[]> getKeyWord(String filePath, final String keyword) {
        // Scans every page's text chunks and records {x, y, page} at the baseline's start for each
        // chunk containing the keyword. A keyword split across chunks is not found. An IOException
        // is swallowed, returning the hits gathered so far.
        try {
            arraysj.clear();
            PdfReader pdfReader = new PdfReader(filePath);
            // Pages are 1-based, so the upper bound is the page count plus one.
            int pageNum = pdfReader.getNumberOfPages() + 1;
            PdfReaderContentParser pdfReaderContentParser = new PdfReaderContentParser(
                    pdfReader);
            j = 1;
            while (j < pageNum) {
                pdfReaderContentParser.processContent(j, new RenderListener() {
                    public void renderText(TextRenderInfo textRenderInfo) {
                        String text = textRenderInfo.getText();
                        // Match is by contains, so a chunk holding the keyword twice yields a
                        // single hit.
                        if (null != text && text.contains(keyword)) {
                            boundingRectangej = new Rectangle2D.Float();
                            boundingRectangej = textRenderInfo.getBaseline()
                                    .getBoundingRectange();
                            sb = boundingRectangej.x / 1 + "--"
                                    + boundingRectangej.y / 1 + "---";
                            float[] resuj = new float[3];
                            resuj[0] = boundingRectangej.x;
                            resuj[1] = boundingRectangej.y;
                            // The page number comes from the static j, which the listener reads
                            // while processContent runs for that page.
                            resuj[2] = j;
                            arraysj.add(resuj);

                        }

                    }

                    public void renderImage(ImageRenderInfo imageRenderInfo) {

                    }

                    public void endTextBlock() {
                    }

                    public void beginTextBlock() {

                    }
                });
                j++;
            }
            pdfReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A copy is returned so that the next call's clear() does not empty the caller's list.
        return new ArrayList<float[]>(arraysj);
    }

}
