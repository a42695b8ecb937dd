/*
 * Sends one HTTP request for an analytics report and passes the outcome to the report's
 * dispatcher. runSafely skips sending when there is no URL or when ReportingConfig has networking
 * off, and changes method codes 0 and 1 to 2 before calling sendRequest. Its finally block then
 * marks the stopwatch and calls reportResults. sendRequest opens an instrumented connection,
 * applies the headers, optionally validates HTTPS, writes the body, records the status and
 * response headers, reads the body, and always disconnects. reportResults turns the status code
 * into tasks posted on the ReportDispatcher.
 */
package unnamed;

import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpReportTask extends SafeRunnable {
    public int attempt;
    public String url;
    /**
     * This code gives the method name through RequestMethods.nameOf. Code 3 sends a body, codes 2
     * and 3 read the response body, and every other code sends an empty Accept-Encoding.
     */
    public int requestMethod;
    /**
     * Recreated on every runSafely. Its task field is cast back to HttpReportTask to reach the
     * body, encoder, parser and report record.
     */
    public TaskCallback callback;
    public HttpURLConnection connection;
    /**
     * Set by the first disconnect call, so the connection is torn down at most once.
     */
    public boolean disconnected;
    /**
     * When this is null, reportResults posts nothing at all.
     */
    public ReportRequest reportRecord;
    public byte[] requestBody;
    public Object responseBody;
    public BodyWriter requestBodyEncoder;
    public BodyReader responseParser;
    /**
     * Each entry is added to the connection as a request property before sending.
     */
    public final TaggedHolder requestHeaders = new TaggedHolder(18);
    /**
     * Its target is a HashMap from header name to a list of values, filled in from the response.
     */
    public final TaggedHolder responseHeaders = new TaggedHolder(18);
    /**
     * Only isCancelled takes this lock.
     */
    public final Object connectionLock = new Object();
    /**
     * Timeouts are in milliseconds: 10 s to connect and 15 s to read.
     */
    public final int connectTimeout = 10000;
    public final int readTimeout = 15000;
    public final boolean followRedirects = true;
    /**
     * Stays -1 when no status line was read, and reportResults treats that as a failure.
     */
    public int responseCode = -1;
    /**
     * When true on an HTTPS connection, the request connects early so HttpsValidator can check it
     * before any body is written.
     */
    public boolean secure = false;
    public final ElapsedTimer stopwatch = new ElapsedTimer(15, false);

    public HttpReportTask() {
        super(1);
    }

    @Override // unnamed.SafeRunnable
    public final void runSafely() {
        // A new callback is created for each run, so results are read from the task it points to.
        this.callback = new TaskCallback(this, 24);
        ElapsedTimer timer = this.stopwatch;
        try {
            if (this.url != null) {
                if (!ReportingConfig.getInstance().options.networkEnabled) {
                    // The finally block still runs here. With responseCode still -1, reportResults
                    // posts an ErrorResponseTask and then a CollectTask with false.
                    return;
                }
                int method = this.requestMethod;
                // Codes 0 and 1 are sent as method 2, so their response body is read.
                if (method == 0 || BufferMessages.isSame(1, method)) {
                    this.requestMethod = 2;
                }
                sendRequest();
            }
        } catch (Exception e) {
            // Exceptions that escape sendRequest end here, for example the MalformedURLException
            // from an empty URL. This lets the finally block still report.
            Log.getStackTraceString(e);
            URLConnection uRLConnection = this.connection;
            if (uRLConnection != null) {
                uRLConnection.getReadTimeout();
                this.connection.getConnectTimeout();
            }
        } finally {
            // Runs on every exit path, including the early return when networking is off.
            timer.mark();
            reportResults();
        }
    }

    /**
     * Maps responseCode to dispatcher tasks. Any code other than 200 first posts an
     * ErrorResponseTask. A code outside 200–299, other than 400, is then a failure: it logs "sent
     * with error", posts CollectTask with false, and stops. Otherwise it logs success, passes the
     * text to handleResponse, and posts ReportSentTask and DispatcherTask. For example, 204 and
     * 400 post ErrorResponseTask followed by the success tasks, while 500 or -1 post
     * ErrorResponseTask and CollectTask.
     */
    public final void reportResults() {
        if (this.callback != null) {
            isCancelled();
            HttpReportTask httpReportTask = (HttpReportTask) this.callback.task;
            if (httpReportTask.reportRecord != null) {
                httpReportTask.isCancelled();
                ReportRequest request = httpReportTask.reportRecord;
                Object obj = httpReportTask.responseBody;
                String reportId = (String) request.id;
                String destination = (String) request.destination;
                ReportDispatcher dispatcher = (ReportDispatcher) request.dispatcher;
                // The parsed response body is cast to String, so responseParser must produce a
                // String or null; anything else throws ClassCastException.
                String responseText = (String) obj;
                int code = httpReportTask.responseCode;
                if (code != 200) {
                    dispatcher.post(new ErrorResponseTask(request, code, responseText));
                }
                if ((200 > code || code >= 300) && code != 400) {
                    ReportLog.log(5, "Analytics report sent with error ".concat(destination));
                    dispatcher.post(new CollectTask(dispatcher, reportId, false, 9));
                    return;
                }
                ReportLog.log(5, "Analytics report sent to ".concat(destination));
                ReportDispatcher.handleResponse(responseText);
                if (responseText != null) {
                    "HTTP response: ".concat(responseText);
                }
                String extra = (String) request.extra;
                dispatcher.post(new ReportSentTask(dispatcher, code, reportId, extra));
                dispatcher.post(new DispatcherTask(dispatcher, 5));
            }
        }
    }

    /**
     * Returns false in every case; the lock only surrounds that assignment.
     */
    public final boolean isCancelled() {
        boolean z;
        synchronized (this.connectionLock) {
            z = false;
        }
        return z;
    }

    public final void sendRequest() throws MalformedURLException {
        String str = this.url;
        if (!TextUtils.isEmpty(str) && Uri.parse(str).getScheme() == null) {
            str = "http://".concat(String.valueOf(str));
        }
        this.url = str;
        URL url = new URL(this.url);
        try {
            // The connection is wrapped by Firebase Performance monitoring. The cast to
            // HttpURLConnection requires an http or https URL, and any other scheme lands in the
            // catch below.
            this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            this.connection.setConnectTimeout(this.connectTimeout);
            this.connection.setReadTimeout(this.readTimeout);
            this.connection.setRequestMethod(RequestMethods.nameOf(this.requestMethod));
            this.connection.setInstanceFollowRedirects(this.followRedirects);
            this.connection.setDoOutput(BufferMessages.isSame(3, this.requestMethod));
            this.connection.setDoInput(true);
            // Tags this thread's network traffic with 1234 for TrafficStats accounting.
            TrafficStats.setThreadStatsTag(1234);
            Iterator it = ((ArrayList) this.requestHeaders.entries()).iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                this.connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // setRequestProperty overwrites any Accept-Encoding value added from requestHeaders
            // above.
            if (!BufferMessages.isSame(2, this.requestMethod) && !BufferMessages.isSame(3, this.requestMethod)) {
                this.connection.setRequestProperty("Accept-Encoding", "");
            }
            if (this.secure && (this.connection instanceof HttpsURLConnection)) {
                // Connecting here sets up the HTTPS session before HttpsValidator.validate runs
                // and before the body is written.
                this.connection.connect();
                HttpsValidator.validate((HttpsURLConnection) this.connection);
            }
            if (BufferMessages.isSame(3, this.requestMethod)) {
                OutputStream outputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    outputStream = this.connection.getOutputStream();
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    if (this.callback != null) {
                        isCancelled();
                        HttpReportTask httpReportTask = (HttpReportTask) this.callback.task;
                        byte[] body = httpReportTask.requestBody;
                        // The body is written only when both the bytes and the encoder are set.
                        // Otherwise the output stream is opened and closed with nothing written.
                        if (body != null && httpReportTask.requestBodyEncoder != null) {
                            httpReportTask.requestBodyEncoder.write(body, bufferedOutputStream);
                        }
                    }
                } finally {
                    MediaUtil.closeQuietly(bufferedOutputStream);
                    MediaUtil.closeQuietly(outputStream);
                }
            }
            // Blocks until the status line arrives. The stopwatch is marked here and again in
            // runSafely's finally.
            this.responseCode = this.connection.getResponseCode();
            this.stopwatch.mark();
            for (Map.Entry<String, List<String>> headerEntry : this.connection.getHeaderFields().entrySet()) {
                for (String value : headerEntry.getValue()) {
                    TaggedHolder headers = this.responseHeaders;
                    String key = headerEntry.getKey();
                    // the status line comes with a null key and is skipped
                    if (key != null) {
                        HashMap hashMap = (HashMap) headers.target;
                        List list = (List) hashMap.get(key);
                        if (list == null) {
                            list = new ArrayList();
                            hashMap.put(key, list);
                        }
                        list.add(value);
                    }
                }
            }
            if (BufferMessages.isSame(2, this.requestMethod) || BufferMessages.isSame(3, this.requestMethod)) {
                int code = this.responseCode;
                HttpURLConnection urlConnection = this.connection;
                InputStream inputStream = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    // Only exactly 200 reads getInputStream; every other code, 201 and 204
                    // included, reads getErrorStream.
                    if (code == 200) {
                        inputStream = urlConnection.getInputStream();
                    } else {
                        inputStream = urlConnection.getErrorStream();
                    }
                    bufferedInputStream = new BufferedInputStream(inputStream);
                    if (this.callback != null) {
                        isCancelled();
                        HttpReportTask httpReportTask = (HttpReportTask) this.callback.task;
                        BodyReader parser = httpReportTask.responseParser;
                        if (parser != null) {
                            httpReportTask.responseBody = parser.read(bufferedInputStream);
                        }
                    }
                } finally {
                    MediaUtil.closeQuietly(bufferedInputStream);
                    MediaUtil.closeQuietly(inputStream);
                }
            }
        } catch (Exception e) {
            // Failures while connecting, writing or reading are swallowed here. responseCode keeps
            // whatever was read, or -1 if the status line never came.
            e.getLocalizedMessage();
        } finally {
            // Runs on every path, so the connection is released even after an exception.
            disconnect();
        }
    }

    /**
     * Safe to call more than once thanks to the disconnected flag, and a null connection is
     * allowed.
     */
    public final void disconnect() {
        if (!this.disconnected) {
            this.disconnected = true;
            HttpURLConnection httpURLConnection = this.connection;
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
