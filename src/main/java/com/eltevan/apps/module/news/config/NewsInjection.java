/*
 * Assembles the news repository: a Retrofit-created NewsApiService is wrapped in the HTTP data
 * source, paired with the local data source, and both are handed to NewsModel.getInstance. A new
 * API service object is created on every call.
 */
package com.eltevan.apps.module.news.config;

import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.news.config.http.NewsHttpDataSourceImpl;
import com.eltevan.apps.module.news.config.http.service.NewsApiService;
import com.eltevan.apps.module.news.config.local.NewsLocalDataSourceImpl;
import com.eltevan.apps.module.news.model.NewsModel;

public class NewsInjection {
    public static NewsModel provideRepository() {
        // 网络API服务
        NewsApiService apiService = RetrofitClient.getInstance().create(NewsApiService.class);
        return NewsModel.getInstance(NewsHttpDataSourceImpl.getInstance(apiService), NewsLocalDataSourceImpl.getInstance());
    }
}
