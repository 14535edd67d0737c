/*
 * Stand-in for the vendor's native internet/registration library (ash_inet).
 * It records each request, with its arguments, on stdout and in ash_inet.log
 * in the base folder; the registration manager always refuses (no full
 * version); the menus are small and fixed, without icons.
 */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <wchar.h>

#define MAX_FILES 16
#define MAX_PATH_LEN 1024

static char base_folder[MAX_PATH_LEN];
static wchar_t report_files[MAX_FILES][2][MAX_PATH_LEN];
static int report_count;

struct menu_item { int type; int id; const wchar_t *text; };

static const struct menu_item menu_items[] = {
	{ 1, 1, L"Check for updates" },
	{ 1, 0, L"" },
	{ 1, 2, L"Buy" },
	{ 0, 9, L"Send problem report" },
};

static void record(const char *fmt, ...)
{
	va_list args;
	char path[MAX_PATH_LEN + 16];
	FILE *log;

	va_start(args, fmt);
	vprintf(fmt, args);
	va_end(args);
	printf("\n");
	fflush(stdout);
	if (!base_folder[0])
		return;
	snprintf(path, sizeof path, "%s/ash_inet.log", base_folder);
	log = fopen(path, "a");
	if (!log)
		return;
	va_start(args, fmt);
	vfprintf(log, fmt, args);
	va_end(args);
	fputc('\n', log);
	fclose(log);
}

static const struct menu_item *menu_item(int type, int index)
{
	for (size_t i = 0; i < sizeof menu_items / sizeof menu_items[0]; i++)
		if (menu_items[i].type == type && index-- == 0)
			return &menu_items[i];
	return NULL;
}

static void send_report(void)
{
	for (int i = 0; i < report_count; i++)
		record("report file %ls: %ls", report_files[i][1], report_files[i][0]);
}

void ainet_Init(int mode) { record("ainet_Init %d", mode); }

void ainet_SetBaseFolder(const wchar_t *folder)
{
	if (wcstombs(base_folder, folder, sizeof base_folder - 1) == (size_t) -1)
		base_folder[0] = 0;
	record("ainet_SetBaseFolder %ls", folder);
}

void ainet_SetProductID(const wchar_t *id) { record("ainet_SetProductID %ls", id); }
void ainet_SetProductVersion(const wchar_t *v) { record("ainet_SetProductVersion %ls", v); }
void ainet_SetProductName(const wchar_t *name) { record("ainet_SetProductName %ls", name); }
void ainet_SetProductLang(const wchar_t *lang) { record("ainet_SetProductLang %ls", lang); }
void ainet_SetRegistryKey(void *root, const wchar_t *key) { record("ainet_SetRegistryKey %ls", key); }
void ainet_SetUserRegistryKey(void *root, const wchar_t *key) { record("ainet_SetUserRegistryKey %ls", key); }
void ainet_SetSystemRegistryKey(void *root, const wchar_t *key) { record("ainet_SetSystemRegistryKey %ls", key); }
void ainet_SetRegisterRegistryKey(void *root, const wchar_t *key) { record("ainet_SetRegisterRegistryKey %ls", key); }

int ainet_InitRegistrationManager(const wchar_t *secret, const wchar_t *version, const wchar_t *id,
		const wchar_t *first_start, const wchar_t *ext_trial, const wchar_t *reserved)
{
	record("ainet_InitRegistrationManager %ls %ls %ls %ls %ls %ls", secret, version, id,
			first_start, ext_trial, reserved);
	return 0;
}

int ainet_RegistrationManagerIsFullVersion(void)
{
	record("ainet_RegistrationManagerIsFullVersion");
	return 0;
}

int ainet_StartAllChecks(void *hwnd) { record("ainet_StartAllChecks"); return 0; }
void ainet_Shutdown(void *hwnd) { record("ainet_Shutdown"); }

int ainet_GetMenuItemsCount(int type)
{
	int count = 0;
	while (menu_item(type, count))
		count++;
	record("ainet_GetMenuItemsCount %d", type);
	return count;
}

int ainet_GetMenuItemsID(int type, int index)
{
	const struct menu_item *item = menu_item(type, index);
	record("ainet_GetMenuItemsID %d %d", type, index);
	return item ? item->id : -1;
}

const wchar_t *ainet_GetMenuItemsText(int type, int index)
{
	const struct menu_item *item = menu_item(type, index);
	record("ainet_GetMenuItemsText %d %d", type, index);
	return item ? item->text : NULL;
}

const wchar_t *ainet_GetMenuItemsImagePNGByID(int id)
{
	record("ainet_GetMenuItemsImagePNGByID %d", id);
	return NULL;
}

void ainet_ProcessMenuItem(void *hwnd, int id)
{
	record("ainet_ProcessMenuItem %d", id);
	if (id == 9)
		send_report();
}

void ainet_OpenWebTargetInBrowser(const wchar_t *target) { record("ainet_OpenWebTargetInBrowser %ls", target); }

void ainet_ProblemReportClearFiles(void)
{
	record("ainet_ProblemReportClearFiles");
	report_count = 0;
}

void ainet_ProblemReportAddFileWithAlias(const wchar_t *file, const wchar_t *alias)
{
	record("ainet_ProblemReportAddFileWithAlias %ls %ls", file, alias);
	if (report_count < MAX_FILES) {
		wcsncpy(report_files[report_count][0], file, MAX_PATH_LEN - 1);
		wcsncpy(report_files[report_count][1], alias, MAX_PATH_LEN - 1);
		report_count++;
	}
}

void ainet_ProblemReportSend(void *hwnd)
{
	record("ainet_ProblemReportSend");
	send_report();
}
