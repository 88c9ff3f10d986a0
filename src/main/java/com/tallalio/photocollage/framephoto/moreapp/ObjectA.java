package com.tallalio.photocollage.framephoto.moreapp;

/**
 * One row of the app list: name, description, logo link, store id and download count.
 */
public class ObjectA {
	private String name, decreption, logo, url, user;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDecreption() {
		return decreption;
	}

	public void setDecreption(String decreption) {
		this.decreption = decreption;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
