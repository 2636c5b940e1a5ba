/*
 * Records SDK error, warning and offline result lines in per-day log files under a soe-log folder
 * and sends them to the upload URL. onError appends formatted lines to a file named by day, appId,
 * language, online flag and kind, holding a lock on the interned path. Offline info files are sent
 * once they reach logUploadThreshold lines. uploadLog handles everything else: it merges daily
 * logs into per-appId upload_ files, then into temp files, and deletes the sent files when the
 * server reports success. onlineError posts at once and writes to file only when the request
 * fails; the threshold is static state set by offlineResult.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SoeLog
{
	/**
	 * Formats the day prefix of each daily log name, so writes roll over to a new file each
	 * calendar day; clearLog parses the same yyyyMMdd pattern back.
	 */
	private final static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

	/**
	 * Line count at which an offline info log is sent; starts at 5 and is replaced process-wide by
	 * every offlineResult call.
	 */
	static int logUploadThreshold = 5;

	/**
	 * Falls back to an "external_simulated" folder under internal storage when getExternalFilesDir
	 * returns null, so callers get a non-null directory; a failed mkdirs is not reported.
	 */
	private static File getSafeExtDir(Context context) {
		File extDir = context.getExternalFilesDir(null);
		if (extDir == null) {
			extDir = new File(context.getFilesDir(), "external_simulated");
			if (!extDir.exists()) {
				extDir.mkdirs();
			}
		}
		return extDir;
	}

	/**
	 * Runs in stages: merge each day's logs into per-appId upload_ files, combine those into one
	 * temp file per appId and kind, then send each temp file and delete what was sent on success.
	 * Without a connection it only prunes old logs and uploads nothing.
	 */
	static void uploadLog(Context context)
	{
		if(!HttpUtils.isConnectedToInternet(context))
		{
			clearLog(context);
			return;
		}

		File tmpDir=getSafeExtDir(context);
		if (tmpDir == null || !tmpDir.exists()) {
			return;
		}

		LogFile[] logFiles=readAndroidLogs(tmpDir);
		// The two lists are split by the online flag in the file name, not by kind: warning
		// collects every online log and error every offline one, info logs included.
		List<LogFile> warning=new ArrayList<>();
		List<LogFile> error=new ArrayList<>();

		for(LogFile file: logFiles)
		{
			// Slots are null where readAndroidLogs found a name with fewer than five parts.
			if(file==null)
			{
				continue;
			}
			if(file.isOnline())
			{
				warning.add(file);
			}
			else
			{
				error.add(file);
			}
		}

		// Rewrites today's upload_ file for each appId from the current daily logs; the daily logs
		// stay until their upload succeeds.
		createNewLog(context,warning,true);
		createNewLog(context,error,false);

		File[] uploadFiles=tmpDir.listFiles((dir, name) -> name.startsWith("upload_")&&name.endsWith(".log"));
		if(uploadFiles==null)
		{
			return;
		}

		List<LogFile> uploadWarning=new ArrayList<>();
		List<LogFile> uploadError=new ArrayList<>();
		for(File file:uploadFiles)
		{
			// A staged name such as upload_yyyyMMdd_appId_lang_online.log splits into five parts,
			// so index 4 holds the online or offline tag plus ".log", and parts 1 to 3 go to
			// LogFile in the same positions as a daily log's first three parts.
			String[] tmp=file.getName().split("_");
			if(tmp[4].contains("online"))
			{
				uploadWarning.add(new LogFile(file,tmp[1],tmp[2],tmp[3],true,""));
			}
			else if(tmp[4].contains("offline"))
			{
				uploadError.add(new LogFile(file,tmp[1],tmp[2],tmp[3],false,""));
			}
		}

		Map<String, Pair<String,String>> allWarning=readAllFiles(uploadWarning);
		Map<String,Pair<String,String>> allError=readAllFiles(uploadError);

		// flag1 stays true only when every appId's merged online text is empty; an empty merge
		// deletes all staged online upload files, and a non-empty one clears the flag.
		boolean flag1=true;
		for(String appId: allWarning.keySet())
		{
			if(allWarning.get(appId).second.isEmpty())
			{
				for(LogFile file: uploadWarning)
				{
					file.getFile().delete();
				}
			}
			else
			{
				flag1=false;
			}
		}

		boolean flag2=true;
		for(String appId:allError.keySet())
		{
			if(allError.get(appId).second.isEmpty())
			{
				for(LogFile file:uploadError)
				{
					file.getFile().delete();
				}
			}
			else
			{
				flag2=false;
			}
		}
		// Both flags true means there is nothing to send of either kind.
		if(flag1&&flag2)
		{
			return;
		}

		Map<String,Pair<String, File>> tmpWarning=createTmpFiles(tmpDir,allWarning);
		Map<String,Pair<String,File>> tmpError=createTmpFiles(tmpDir,allError);

		// This second check looks at the written temp files; a length of zero also covers a temp
		// file whose write failed or that does not exist.
		flag1=true;
		for(String appId: tmpWarning.keySet())
		{
			if(tmpWarning.get(appId).second.length()>0)
			{
				flag1=false;
				break;
			}
		}
		flag2=true;
		for(String appId:tmpError.keySet())
		{
			if(tmpError.get(appId).second.length()>0)
			{
				flag2=false;
				break;
			}
		}

		if(flag1&&flag2)
		{
			for(String appId: tmpWarning.keySet())
			{
				tmpWarning.get(appId).second.delete();
			}
			for(String appId: tmpError.keySet())
			{
				tmpError.get(appId).second.delete();
			}
			return;
		}

		// Once any online temp file has content, a request is sent for every appId of that kind,
		// empty ones included; if none has content, the temp files are only deleted.
		if(!flag1)
		{
			for(String appId: tmpWarning.keySet())
			{
				Map<String,String> userInfo=getUserInfo(context,appId);
				Pair<String,File> pair=tmpWarning.get(appId);
				userInfo.put("online","true");
				userInfo.put("langType",pair.first);
				// One request is sent per appId. On success the callback deletes this appId's source
				// and staged files of this kind.
				uploadData(userInfo, pair.second, new UploadCallback() {
					@Override
					public void onSuccess() {
						for(LogFile file: warning)
						{
							if(appId.equals(file.getAppId()))
								file.getFile().delete();
						}
						for(LogFile file: uploadWarning)
						{
							if(appId.equals(file.getAppId()))
								file.getFile().delete();
						}
						pair.second.delete();
					}

					// onFail removes only the temp copy; daily and staged files stay, so the next
					// uploadLog run sends their lines again.
					@Override
					public void onFail() {
						pair.second.delete();
					}
				});
			}
		}
		else
		{
			for(String appId: tmpWarning.keySet())
			{
				tmpWarning.get(appId).second.delete();
			}
		}

		if(!flag2)
		{
			for(String appId:tmpError.keySet())
			{
				Map<String,String> userInfo=getUserInfo(context,appId);
				Pair<String,File> pair=tmpError.get(appId);
				userInfo.put("online","false");
				userInfo.put("langType",pair.first);
				// Same as the online branch with online=false; success deletes this appId's
				// offline daily logs, its info logs among them, and its staged offline files.
				uploadData(userInfo, pair.second, new UploadCallback() {
					@Override
					public void onSuccess() {
						for(LogFile file: error)
						{
							if(appId.equals(file.getAppId()))
								file.getFile().delete();
						}

						for(LogFile file: uploadError)
						{
							if(appId.equals(file.getAppId()))
								file.getFile().delete();
						}
						pair.second.delete();
					}

					@Override
					public void onFail() {
						pair.second.delete();
					}
				});
			}
		}
		else
		{
			for(String appId:tmpError.keySet())
			{
				tmpError.get(appId).second.delete();
			}
		}
	}

	/**
	 * Appends file to the list stored under key, creating the list on first use.
	 */
	private static void add(Map<String,List<File>> map, String key, File file)
	{
		if(map.containsKey(key))
		{
			map.get(key).add(file);
		}
		else
		{
			List<File> files=new ArrayList<>();
			files.add(file);
			map.put(key,files);
		}
	}

	/**
	 * Decides which codes are reported: six exact codes plus any code starting with "110" or "13";
	 * onlineError and onlineWarning drop all others.
	 */
	private static  boolean logOnlineError(ErrorCodes.ErrorCode err)
	{
		String code=err.getCode();
		return "23110".equals(code)||
				"23111".equals(code)||
				"23114".equals(code)||
				"23112".equals(code)||
				"23117".equals(code)||
				"23118".equals(code)||
				code.startsWith("110")||
				code.startsWith("13");
	}

	/**
	 * Stores threshold in the shared static before logging, so it applies to this and every later
	 * offline info upload.
	 */
	public static void offlineResult(Context context, String appId,String taskId,String identifyId,String data,String result, SpeechEval.LangType type, int threshold)
	{
		logUploadThreshold = threshold;
		onOfflineResult(context, appId, taskId, identifyId, data, result, type);
	}

	/**
	 * Offline results go through the same file path as errors; the caller's data string becomes
	 * the kind tag, with "normal" and "oov" later stored as "info".
	 */
	private static void onOfflineResult(Context context, String appId,String taskId,String identityId,String data,String message, SpeechEval.LangType type)
	{
		onError(context,appId,taskId,identityId,data,message,false, type);
	}

	/**
	 * Online errors are posted at once as a single form field rather than written to file; only a
	 * transport failure falls back to the online error log.
	 */
	public static void onlineError(Context context,String appId,String taskId,String identifyId,ErrorCodes.ErrorCode err, SpeechEval.LangType type)
	{
		if(!logOnlineError(err))
		{
			return;
		}
		// 11005 matches the "110" prefix in logOnlineError, so it has to be excluded here
		// explicitly.
		if(err.getCode().equals("11005") || err.getCode().equals("23113"))
		{
			return;
		}
		Map<String,String> userData=getUserInfo(context,appId);

		userData.put("online","true");
		userData.put("langType",type.getValue());
		userData.put("data",format(taskId,identifyId,"error",err.getCode()+"|"+err.getMsg()));
		HttpUtils.postFormText(Constants.getUploadUrl(), userData, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
				onError(context,appId, taskId, identifyId,"error",err.getCode() + "|" + err.getMsg(),true, type);
			}

			// The response is not inspected, so a rejected post is neither retried nor logged.
			@Override
			public void onResponse(Call call, Response response) throws IOException {

			}
		});
	}

	/**
	 * Nothing is written when onlineRet is true. Non-blank data is appended as a third field, so
	 * code C, message M and data D give the text C|M|D.
	 */
	static void offlineError(Context context,String appId,String taskId,String identifyId,String data,ErrorCodes.ErrorCode err,boolean onlineRet, SpeechEval.LangType type)
	{
		if(onlineRet)
		{
			return;
		}
		String message=err.getCode()+"|"+err.getMsg();
		if(data!=null&&!data.trim().isEmpty())
		{
			message+="|"+data;
		}
		onError(context,appId,taskId,identifyId,"error",message,false, type);
	}

	/**
	 * Online warnings are written to the online warning log, not posted, and pass the same code
	 * filter as online errors.
	 */
	static void onlineWarning(Context context,String appId,String taskId,String identifyId,ErrorCodes.ErrorCode warn, SpeechEval.LangType type)
	{
		if(!logOnlineError(warn))
		{
			return;
		}

		String message=warn.getCode()+"|"+warn.getMsg();
		onError(context,appId,taskId,identifyId,"warning",message,true, type);
	}

	static void offlineWarning(Context context,String appId,String taskId,String identifyId,ErrorCodes.ErrorCode warn,boolean onlineRet, SpeechEval.LangType type)
	{
		if(onlineRet)
		{
			return;
		}
		String message=warn.getCode()+"|"+warn.getMsg();
		onError(context,appId,taskId,identifyId,"warning",message,false, type);
	}

	/**
	 * Builds one log line: epoch seconds, task id, identification id and kind in brackets, then
	 * the text, e.g. "[S] [t1] [i1] [error] C|M" where S is the current time in seconds.
	 */
	private static String format(String taskId,String identificationId,String dataType,String dataSource)
	{
		return String.format(Locale.CHINA,"[%d] [%s] [%s] [%s] %s",(System.currentTimeMillis()/1000),taskId,identificationId,dataType,dataSource);
	}

	/**
	 * Considers only names of exactly five underscore-separated parts; a file whose first part
	 * does not parse as a day is kept and the error printed.
	 */
	private static void clearLog(Context context)
	{
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
		File dir=getLogDir(context);
		File[] files=dir.listFiles();
		if(files==null)
		{
			return;
		}
		for(File file:files)
		{
			String[] strings=file.getName().split("_");
			if(strings.length==5)
			{
				try {
					Date date=sdf.parse(strings[0]);
					//保存30天
					long diff=(new Date().getTime()-date.getTime())/1000/3600/24;
					if(diff>30)
					{
						file.delete();
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Does nothing unless SpeechEval.Params.productionEnvironment is set. Lines go to
	 * soe-log/<day>_<appId>_<lang>_<online|offline>_<kind>.log, one line per call.
	 */
	private static void onError(Context context, String appId, String taskId, String identityId, String data, String message, boolean online, SpeechEval.LangType type)
	{
		String onlineStr;
		if(!online)
		{
			onlineStr="offline";
		}
		else
		{
			onlineStr="online";
		}
		if(SpeechEval.Params.productionEnvironment)
		{
			String source = format(taskId, identityId, data, message);
			File logDir = getLogDir(context);
			String fileName=data;
			// Result tags "normal" and "oov" share one "info" file, and data is reassigned too so
			// the upload check below sees "info".
			if("normal".equals(data)||"oov".equals(data))
			{
				data="info";
				fileName=data;
			}
			else
			{
				fileName=data;
			}
			File dateFile = new File(logDir, sdf.format(new Date()) + "_" + appId + "_" + type.getValue() + "_" + onlineStr + "_" + fileName + ".log");
			// Interning the absolute path gives every caller in the process the same monitor for a
			// given file, so appends, the line count and the rename do not interleave; the upload
			// check runs inside and re-enters the same lock.
			synchronized (dateFile.getAbsolutePath().intern())
			{
				if (!dateFile.exists())
				{
					try
					{
						dateFile.createNewFile();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				writeToFile(dateFile, source);
				// Only offline info logs are sent by line count; the other logs wait for
				// uploadLog.
				if(!online && "info".equals(data))
				{
					tryUploadOfflineInfo(context,dateFile, appId, type);
				}
			}
		}
	}

	/**
	 * A regular file occupying the soe-log path is deleted and replaced with a directory; mkdirs
	 * results are not checked.
	 */
	static File getLogDir(Context context) {
		File extDir = getSafeExtDir(context);
		File logDir = new File(extDir, "soe-log");
		if (logDir.exists() && logDir.isFile()) {
			logDir.delete();
			logDir.mkdirs();
		}
		if (!logDir.exists()) {
			logDir.mkdirs();
		}
		return logDir;
	}

	private static void tryUploadOfflineInfo(Context context,final File dateFile, final String appId, SpeechEval.LangType type)
	{
		if(dateFile==null)
		{
			return;
		}

		if(!dateFile.exists())
		{
			return;
		}

		synchronized (dateFile.getAbsolutePath().intern()) {

			int lineCount = countLines(dateFile);
			// Example: with a threshold of 5, the fifth appended line triggers an upload. The
			// file is moved aside before the upload, so counting starts again from zero.
			if (lineCount >= logUploadThreshold) {
				// The ".uploading" suffix keeps the snapshot out of readAndroidLogs' filter, and
				// the next onError call creates a fresh daily file.
				final File snapshot = new File(dateFile.getParentFile(), dateFile.getName() + ".uploading");
				// An existing snapshot means an earlier upload of this file has not finished or
				// left it behind, so this upload is skipped and lines keep accumulating.
				if (snapshot.exists() || !dateFile.renameTo(snapshot)) {
					return;
				}
				Map<String, String> userInfo = getUserInfo(context, appId);
				userInfo.put("online", "false");
				userInfo.put("langType",type.getValue());
				uploadData(userInfo, snapshot, new UploadCallback() {
					@Override
					public void onSuccess() {
						// The delete runs on the HTTP callback thread and takes the same path lock
						// as the writers; it removes only the lines that were sent.
						synchronized (dateFile.getAbsolutePath().intern()) {
							snapshot.delete();
						}
					}

					@Override
					public void onFail() {
						synchronized (dateFile.getAbsolutePath().intern()) {
							String content = readFileContent(snapshot);
							if (!content.isEmpty()) {
								// The last character is dropped because writeToFile adds its own
								// newline: content "a\nb\n" is written back as "a\nb" plus "\n",
								// after any lines written since the rename.
								writeToFile(dateFile, content.substring(0, content.length() - 1));
							}
							snapshot.delete();
						}
					}
				});
			}
		}
	}

	/**
	 * Counts lines as UTF-8; an unreadable file counts as zero and so never reaches the threshold.
	 */
	private static int countLines(File logFile)
	{
		int lineCount=0;
		try(BufferedReader reader=new BufferedReader(new InputStreamReader(new FileInputStream(logFile), StandardCharsets.UTF_8)))
		{
			while(reader.readLine()!=null)
			{
				lineCount++;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lineCount;
	}

	/**
	 * Same layout as getLogDir, for a separate "soeWs-log" folder.
	 */
	static File getWsLogDir(Context context) {
		File extDir = getSafeExtDir(context);
		File logDir = new File(extDir, "soeWs-log");
		if (logDir.exists() && logDir.isFile()) {
			logDir.delete();
			logDir.mkdirs();
		}
		if (!logDir.exists()) {
			logDir.mkdirs();
		}
		return logDir;
	}

	/**
	 * Opens in append mode and adds one trailing newline per call; write errors are only printed,
	 * so that line is lost.
	 */
	private static void writeToFile(File file, String source)
	{
		FileOutputStream outputStream=null;
		try
		{
			outputStream=new FileOutputStream(file,true);
			outputStream.write((source+"\n").getBytes(StandardCharsets.UTF_8));
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(outputStream!=null)
			{
				try {
					outputStream.flush();
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Writes each appId's merged text to a UUID-named file in the root of the external dir, where
	 * neither the upload_ nor the daily log filter matches it; returns appId to (langType, file),
	 * files whose write failed included.
	 */
	private static Map<String,Pair<String,File>> createTmpFiles(File tmpDir,Map<String,Pair<String,String>> objs)
	{
		Map<String,Pair<String,File>> files=new HashMap<>();
		for(String appId: objs.keySet())
		{
			File tmpFile=new File(tmpDir, UUID.randomUUID().toString());
			try {
				FileOutputStream outputStream = new FileOutputStream(tmpFile);
				outputStream.write(objs.get(appId).second.getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				e.printStackTrace();
			}
			files.put(appId,new Pair<>(objs.get(appId).first,tmpFile));
		}

		return files;
	}

	/**
	 * Groups files by appId and concatenates their contents in input order; each group's langType
	 * is taken from its first file.
	 */
	private static Map<String,Pair<String,String>> readAllFiles(List<LogFile> logFiles)
	{
		Map<String, List<LogFile>> tmp = new HashMap<>();
		for(LogFile file: logFiles)
		{
			String appId=file.getAppId();
			if(tmp.containsKey(appId))
			{
				tmp.get(appId).add(file);
			}
			else
			{
				List<LogFile> list=new ArrayList<>();
				list.add(file);
				tmp.put(appId,list);
			}
		}

		Map<String,Pair<String,String>> files=new HashMap<>();

		for (String appId: tmp.keySet())
		{
			List<LogFile> list=tmp.get(appId);
			StringBuilder sb=new StringBuilder();
			for(LogFile file:list)
			{
				sb.append(readFileContent(file.getFile()));
			}
			files.put(appId,new Pair<>(list.get(0).getLangType(),sb.toString()));
		}

		return files;
	}

	/**
	 * Each line is re-terminated with "\n", so CRLF endings become LF and a last line without a
	 * newline gains one; on an error the text read so far is returned.
	 */
	private static String readFileContent(File file)
	{
		StringBuilder sb=new StringBuilder();
		BufferedReader bufferedReader;
		try {
			bufferedReader=new BufferedReader(new InputStreamReader(new FileInputStream(file)));
			String line;
			while((line=bufferedReader.readLine())!=null)
			{
				sb.append(line);
				sb.append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * Scans only the soe-log folder for names ending in _warning.log, _error.log or _info.log; the
	 * online flag is true only for the exact part "online".
	 */
	private static LogFile[] readAndroidLogs(File tmp)
	{
		if (tmp == null) return new LogFile[0];
		FilenameFilter filter=(dir, name) -> name.endsWith("_warning.log")||name.endsWith("_error.log")
                ||name.endsWith("_info.log");
		File[] files = new File(tmp, "soe-log").listFiles(filter);
		if (files == null) files = new File[0];

		LogFile[] logFiles=new LogFile[files.length];
		for(int i=0;i< files.length;++i)
		{
			File file= files[i];
			String[] info=file.getName().split("_");
			// Names with fewer than five parts leave a null slot, which uploadLog skips.
			if (info.length >= 5) logFiles[i] = new LogFile(file, info[0], info[1], info[2], "online".equals(info[3]), info[4]);
		}

		return logFiles;
	}

	/**
	 * Posts the file with userInfo as form fields and maps the reply to onSuccess or onFail.
	 */
	private static void uploadData(Map<String,String> userInfo, File file, UploadCallback callback)
	{
		HttpUtils.postFormFile(Constants.getUploadUrl(), userInfo, file, HttpUtils.TEXT, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
				callback.onFail();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String body=response.body().string();
				try {
					JSONObject object=new JSONObject(body);
					String code=object.getString("status");

					// Only status "00000" counts as success. A body that is not JSON, or has no
					// status, counts as a failure.
					if("00000".equals(code))
					{
						callback.onSuccess();
					}
					else
					{
						callback.onFail();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					callback.onFail();
				}
			}
		});
	}

	/**
	 * Builds a fresh map per call, so callers can add online and langType without touching other
	 * requests; deviceId is the ANDROID_ID from Settings.Secure and userId is empty.
	 */
	private static Map<String,String> getUserInfo(Context context, String appId)
	{
		Map<String,String> userInfo=new HashMap<>();
		userInfo.put("sdk","android");
		userInfo.put("version","1.6.3.2");
		userInfo.put("os","Android "+ Build.VERSION.RELEASE);
		userInfo.put("appId",appId);
		userInfo.put("deviceId",Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID));
		userInfo.put("userId","");
		return userInfo;
	}

	/**
	 * Groups by appId and writes one upload_<day>_<appId>_<lang>_<online|offline>.log per group in
	 * the external dir root, with langType from the group's first file.
	 */
	private static void createNewLog(Context context,List<LogFile> list,boolean online)
	{
		if(list.isEmpty())
		{
			return;
		}
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

		String onlineStr;
		if(!online)
		{
			onlineStr="offline";
		}
		else
		{
			onlineStr="online";
		}

		Map<String,List<LogFile>> tmp=new HashMap<>();

		for(LogFile file:list)
		{
			String appId=file.getAppId();
			if(tmp.containsKey(appId))
			{
				tmp.get(appId).add(file);
			}
			else
			{
				List<LogFile> tmpList=new ArrayList<>();
				tmpList.add(file);
				tmp.put(appId,tmpList);
			}
		}

		for(String appId: tmp.keySet())
		{
			List<LogFile> files= tmp.get(appId);
			String dateStr=sdf.format(new Date());
			// The same name on the same day means writeLog overwrites it with the current daily
			// logs rather than adding to it; staged files from earlier days stay and are read
			// later by uploadLog.
			File newLog=new File(getSafeExtDir(context),"upload_"+dateStr+"_"+appId+"_"+files.get(0).getLangType()+"_"+ onlineStr +".log");

			try {
				if(!newLog.exists())
				{
					boolean created=newLog.createNewFile();
					// When createNewFile returns false this appId is skipped for now; its daily
					// logs remain for a later run.
					if(!created)
					{
						Log.e("SoeLog", "upload.log 创建失败");
						continue;
					}

					writeLog(files,newLog);
				}
				else
				{
					writeLog(files,newLog);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * FileWriter without append truncates newLog first, then copies every source file in list
	 * order.
	 */
	private static void writeLog(List<LogFile> paths,File newLog) throws IOException
	{
		BufferedWriter writer=new BufferedWriter(new FileWriter(newLog));
		for(LogFile file_log:paths)
		{
			appendToFile(writer,file_log);
		}
		writer.flush();
		writer.close();
	}

	/**
	 * Copies one source line by line with "\n" endings; a read error is printed, that source's
	 * remaining lines are skipped, and the other sources are still copied.
	 */
	private static void appendToFile(BufferedWriter writer, LogFile file_log)
	{
		try
		{
			BufferedReader reader=new BufferedReader(new FileReader(file_log.getFile()));
			String line;
			while((line=reader.readLine())!=null)
			{
				writer.write(line+"\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Result hook for uploadData; callers do their file cleanup in these methods.
	 */
	private interface UploadCallback
	{
		void onSuccess();
		void onFail();
	}
}
